/*
 * Shows the users as radio buttons in a dimmed dialog and switches the selected user when one is
 * checked. After the layout is bound, initGroup observes the user list and rebuilds the RadioGroup
 * on each emission, mapping each generated button id to a user id. The check listener looks the
 * checked id up in that map, finds the user in the current list, selects it in a coroutine and
 * then dismisses the dialog. The isLoading flag, shared by the observer and the listener, keeps
 * checks made during a rebuild from counting as a selection.
 */
package com.nornelin.loallout.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.nornelin.loallout.R
import com.nornelin.loallout.databinding.UserSelectFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserSelectFragment : Hilt_UserSelectFragment() {

    private lateinit var binding: UserSelectFragmentBinding
    internal val viewModel: UserSelectViewModel by viewModels()
    /**
     * Keys are RadioButton view ids and values are user ids. The map is cleared and refilled on
     * every list emission.
     */
    private val checkIdUserIdMap: HashMap<Int, Int> = HashMap()
    /**
     * Starts true so that no check event counts before the first list has been drawn.
     */
    private var isLoading = true

    override
    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.user_select_fragment, container, false)
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = UserSelectFragmentBinding.bind(view)
        initGroup()
    }

    override fun onStart() {
        super.onStart()
        // Both asserts assume the fragment is shown as a dialog with a window. A dim amount of 0.8
        // darkens the screen behind it.
        val window: Window = dialog!!.window!!
        val params: WindowManager.LayoutParams = window.attributes
        params.dimAmount = 0.8f
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = params
    }

    private fun initGroup() {
        viewModel.userList.observe(viewLifecycleOwner) { userList ->
            isLoading = true
            binding.group.removeAllViews()
            checkIdUserIdMap.clear()
            // Stays 0 when no listed user matches the selected one.
            var checkId = 0
            userList.forEach {
                val radioButton = RadioButton(requireContext())
                // The button is added before its id is read because RadioGroup gives a generated
                // id to a child that has none.
                binding.group.addView(radioButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Requires the selected user to be set before the list emits, or this throws.
                if (it.id == viewModel.selected.value!!.id) {
                    checkId = radioButton.id
                }
                radioButton.text = it.name
                checkIdUserIdMap[radioButton.id] = it.id
            }
            binding.group.check(checkId)
            isLoading = false
        }
        binding.group.setOnCheckedChangeListener { _, checkedId ->
            // Ignore check changes made while the list is being rebuilt
            if (isLoading) return@setOnCheckedChangeListener
            val userId = checkIdUserIdMap[checkedId]
            // An id missing from the map gives a null userId, so no user matches and nothing
            // happens.
            val user = viewModel.userList.value!!.firstOrNull { it.id == userId }
            user?.let {
                // The dialog closes only after selectUser finishes.
                lifecycleScope.launch {
                    viewModel.selectUser(it)
                    dismiss()
                }
            }
        }
    }
}
