/*
 * A dialog fragment for creating or editing one member profile: avatar, birthday, nickname, sex,
 * height, weight and resting heart rate. The navigation arguments choose the mode. The online id
 * shows data read-only with no save button, ID_WANT_NEW skips loading and saves with id 0, and any
 * other id loads first and saves back under that id. The birthday, whether picked or loaded, is
 * turned into a midnight-UTC Instant in the view model. The save button checks the fields, copies
 * them into viewModel.userInfo, then runs save and flushData in order before dismissing. The
 * avatar comes from a permission prompt, then an image picker, then Glide into the
 * CircleImageView; on save its bitmap is copied into userInfo.head.
 */
package com.nornelin.loallout.ui.member

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.nornelin.loallout.R
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.databinding.MemberEditFragmentBinding
import com.nornelin.loallout.ui.view.CircleImageView
import com.nornelin.loallout.utilities.GlideEngine
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.time.Duration
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import me.weyye.hipermission.PermissionItem

@AndroidEntryPoint
class MemberEditFragment : Hilt_MemberEditFragment() {
    /**
     * Supplies userId, which picks the mode, and isFinishSignIn, which locks and restyles the
     * dialog.
     */
    private val args: MemberEditFragmentArgs by navArgs()

    /**
     * Created once on first use and reused by every validation check, so each new message replaces
     * the text of the same toast instead of queuing another one.
     */
    private val toast by lazy {
        Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT)
    }

    /**
     * Assigned in onViewCreated; any access before that, including from callbacks, throws.
     */
    private lateinit var binding: MemberEditFragmentBinding

    private lateinit var launcherOpenDocument: ActivityResultLauncher<Array<String>>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        launcherOpenDocument =
            registerForActivityResult(ActivityResultContracts.OpenDocument()) {
                Log.i(TAG, "selectPic: $it")
                Glide.with(requireContext()).load(it).into(object : CustomViewTarget<CircleImageView, Drawable>(binding.circleImageView){
                    override fun onResourceCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        view.src(resource.toBitmap())
                    }

                })
            }
        return inflater.inflate(R.layout.member_edit_fragment, container, false)
    }

    /**
     * Scoped to this fragment. It holds the userInfo object and the birthday instant that
     * loadData, the date picker and the save handler all read and write.
     */
    private val viewModel: MemberEditViewModel by viewModels()

    /**
     * Expects exactly yyyy-MM-dd and fixes the time to midnight UTC, e.g. "1990-03-07" becomes
     * 1990-03-07T00:00:00.00Z; any other shape makes Instant.parse throw.
     */
    private fun dateStringToInstant(date: String) {
        val d = "${date}T00:00:00.00Z"
        viewModel.instant = Instant.parse(d)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is made from the view inflated in onCreateView, so the first use of binding
        // is here.
        binding = MemberEditFragmentBinding.bind(view)
        if(args.isFinishSignIn) {
            // The dialog then cannot be dismissed by back press or outside touch, so the save
            // path's dismiss is the way out.
            isCancelable = false
            binding.buttonAdd.backgroundTintList = ColorStateList.valueOf(
                resources.getColor(R.color.fragment_band_header_background_relax, null))
            binding.buttonAddText.setText(R.string.finish_sign_in)
        }
        // Online member info, shown read-only
        if(args.userId == UserInfo.ID_ONLINE) {
            binding.textMemo.text = getString(R.string.online_info_can_not_edit)
            binding.editNickName.isEnabled = false
            binding.radioButtonMale.isClickable = false
            binding.radioButtonFemale.isClickable = false
            binding.editHeightCM.isEnabled = false
            binding.editWeightKg.isEnabled = false
            binding.editRHR.isEnabled = false
        } else {
            // Only editable members get avatar and birthday click handlers; for the online member
            // both stay inert.
            binding.circleImageView.setOnClickListener { selectPic() }
            binding.textBirthday.setOnClickListener { goDatePickerDialog() }
        }
        // New member, nothing to load
        if(args.userId == UserInfo.ID_WANT_NEW) {
            // Id 0 is what the save handler writes into userInfo.id for a brand-new member.
            bindButtonAdd(0)
        } else {
            loadData()
        }
    }

    private fun goDatePickerDialog() {
        // The type array turns on year, month and day only, so the returned Date carries no
        // meaningful time of day.
        TimePickerBuilder(requireActivity()) { date, v ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            val year = calendar.get(Calendar.YEAR)
            // Calendar months start at 0, hence the +1. Zero-padding keeps the string in the
            // yyyy-MM-dd form that dateStringToInstant needs, e.g. March 7 becomes "03" and "07".
            val month = "%02d".format(calendar.get(Calendar.MONTH) + 1)
            val dayOfMonth = "%02d".format(calendar.get(Calendar.DAY_OF_MONTH))
            val str = "$year-$month-$dayOfMonth"
            binding.textBirthday.setText(str)
            dateStringToInstant(str)
            // Age is whole days divided by 365 with integer truncation, ignoring leap days. For
            // example, 10957 days gives 30. The heart-rate field is then overwritten with the view
            // model's value for that age, replacing anything typed before.
            val age = Duration.between(viewModel.instant, Instant.now()).toDays() / 365
            binding.editRHR.setText(viewModel.getHrByAge(age.toInt()).toString())

        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .build().show()
    }

    /**
     * The checks run in the order birthday, nickname, height, weight, heart rate. The first blank
     * field shows its toast and stops without saving. Fields assigned before that point stay set
     * on the shared userInfo.
     */
    private fun bindButtonAdd(userId: Int) {
        binding.buttonAdd.setOnClickListener {
            val userInfo = viewModel.userInfo
            // When the avatar holds no bitmap, head keeps whatever value it already had, such as
            // the one loaded for an existing member.
            binding.circleImageView.src?.run {
                userInfo.head = this
            }
            userInfo.id = userId
            // viewModel.instant is set only by the date picker or by loadData, so a new member
            // must pick a birthday before anything else is checked.
            if (viewModel.instant != null) {
                userInfo.birthDay = viewModel.instant!!.toEpochMilli()
            } else {
                toast.setText(R.string.please_edit_birthday)
                toast.show()
                return@setOnClickListener
            }
            if ((binding.editNickName.text ?: "").isBlank()) {
                toast.setText(R.string.please_edit_nickname)
                toast.show()
                return@setOnClickListener
            }
            userInfo.name = binding.editNickName.text.toString()

            if ((binding.editHeightCM.text ?: "").isBlank()) {
                toast.setText(R.string.please_edit_height)
                toast.show()
                return@setOnClickListener
            }
            userInfo.heightCM = binding.editHeightCM.text.toString().toInt()

            if ((binding.editWeightKg.text ?: "").isBlank()) {
                toast.setText(R.string.please_edit_weight)
                toast.show()
                return@setOnClickListener
            }
            userInfo.weightKg = binding.editWeightKg.text.toString().toDouble()

            if ((binding.editRHR.text ?: "").isBlank()) {
                toast.setText(R.string.please_edit_rhr)
                toast.show()
                return@setOnClickListener
            }
            userInfo.rhr = binding.editRHR.text.toString().toInt()

            // Any state other than male checked, including neither button checked, saves as
            // Female.
            userInfo.sex =
                if (binding.radioButtonMale.isChecked) UserInfo.Sex.Male else UserInfo.Sex.Female
            // save and flushData run one after the other in the fragment's lifecycle scope. The
            // dialog closes only after both return, and the work is cancelled if the lifecycle
            // ends first.
            lifecycleScope.launch {
                viewModel.save()
                viewModel.flushData()
                dismiss()
            }
        }
    }

    /**
     * Binds the save button for the given id before the data arrives; the fields are filled once
     * viewModel.load returns.
     */
    private fun loadData(){
        // Online info gets no save button at all. Every other id saves back under its own id.
        if(args.userId == UserInfo.ID_ONLINE) {
            binding.buttonAdd.visibility = View.GONE
        } else {
            bindButtonAdd(args.userId)
        }
        lifecycleScope.launch {
            viewModel.load(args.userId)
            val userInfo = viewModel.userInfo
            // A null head leaves the avatar view as it is.
            userInfo.head?.let { binding.circleImageView.src(it) }
            // The stored birthday (midnight UTC) is formatted back to yyyy-MM-dd in UTC and
            // re-parsed so that viewModel.instant is set even when the picker is never opened.
            // Without it, saving an existing member would stop at the birthday check.
            val date = Date(userInfo.birthDay).run {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(this)
            }
            dateStringToInstant(date)
            binding.textBirthday.setText(date)
            binding.editNickName.setText(userInfo.name)
            binding.editHeightCM.setText(userInfo.heightCM.toString())
            binding.editWeightKg.setText(userInfo.weightKg.toString())
            binding.editRHR.setText(userInfo.rhr.toString())
            // Any other sex value leaves both radio buttons unchecked.
            when (userInfo.sex) {
                UserInfo.Sex.Male -> binding.radioButtonMale.isChecked = true
                UserInfo.Sex.Female -> binding.radioButtonFemale.isChecked = true
                else -> {}
            }
        }
    }

    /**
     * Opens a single-image gallery with a camera option. It returns as soon as one image is chosen
     * and forces a square 1:1 crop with a circular dimmed overlay to match the round avatar.
     */
    private fun openSelectPicDialog() {
        PictureSelector.create(requireActivity())
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(true)
            .isSingleDirectReturn(true)
            .isEnableCrop(true)
            .freeStyleCropMode(1)
            .circleDimmedLayer(true)
            .withAspectRatio(1, 1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Only the first result is used, and the cropped file is preferred when the
                    // image was cut.
                    if (result != null && result[0] != null) {
                        val path = if (result[0].isCut) {
                            result[0].cutPath
                        } else {
                            result[0].path
                        }
                        val file = File(path)
                        // Glide is tied to this fragment's lifecycle, so the request is cleared
                        // along with the fragment.
                        Glide.with(this@MemberEditFragment)
                            .asBitmap()
                            .load(file)
                            .into(object : CustomViewTarget<CircleImageView, Bitmap>(binding.circleImageView){
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    view.src(resource)
                                }

                                override fun onResourceCleared(placeholder: Drawable?) {
                                    // Clearing or failing sets the avatar to null, so a later save
                                    // keeps the previous head value.
                                    view.src(null)
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    view.src(null)
                                }

                            })
                    }
                }

                override fun onCancel() {
                    Log.i(TAG, "取消选择头像")
                }

            })
    }

    /**
     * Asks for storage and camera access in one prompt. Opening the picker is wired only to
     * onFinish; the close, deny and grant callbacks just log.
     */
    private fun selectPic() {
        val permissionItems = java.util.ArrayList<PermissionItem>()
        val msg = getString(R.string.necessary_permissions_to_get_head_image)
        permissionItems.add(
            PermissionItem(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                getString(R.string.read_external_storage),
                R.drawable.permission_ic_storage
            )
        )
        permissionItems.add(
            PermissionItem(
                Manifest.permission.CAMERA,
                getString(R.string.camera),
                R.drawable.permission_ic_camera
            )
        )
        HiPermission.create(requireActivity())
            .title(getString(R.string.ask_permissions))
            .permissions(permissionItems)
            .style(R.style.PermissionStyle)
            .msg(msg)
            .checkMutiPermission(object : PermissionCallback {
                override fun onClose() {
                    Log.i(TAG, "onClose")
                }

                override fun onFinish() {
                    openSelectPicDialog()
                }

                override fun onDeny(permission: String, position: Int) {
                    Log.i(TAG, "onDeny")
                }

                override fun onGuarantee(permission: String, position: Int) {
                    Log.i(TAG, "onGuarantee")
                }
            })
    }

    companion object {
        private const val TAG = "MemberEditFragment"
    }
}
