/*
 * Shows a dialog where the user types a tag or picks one from a history of earlier tags, then
 * hands the result back through ResultHandler. The history is loaded from AddTagDialogViewModel in
 * a coroutine, and each non-blank entry becomes a clickable chip. Neither button returns anything
 * itself: both only dismiss, and onDismiss turns the current text into the result.
 */
package com.nornelin.loallout.ui.statistics

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.nornelin.loallout.R
import com.nornelin.loallout.databinding.AddTagDialogFragmentBinding
import com.nornelin.loallout.utilities.DensityUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The handler arrives through the constructor and is called exactly once per dismissal, from
 * onDismiss. A dialog the system recreates has none.
 */
@AndroidEntryPoint
class AddTagDialogFragment(val handler: ResultHandler? = null) :
    Hilt_AddTagDialogFragment() {

    /**
     * Callback for the dialog's outcome; onResult gets null when the field is blank or Cancel was
     * pressed.
     */
    interface ResultHandler {

        fun onResult(tag: String?)
    }

    private val viewModel: AddTagDialogViewModel by viewModels()

    private lateinit var binding: AddTagDialogFragmentBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.add_tag_dialog_fragment, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onDismiss reads binding.editTag, so the result always reflects the field's state at the
        // moment of dismissal.
        binding = AddTagDialogFragmentBinding.bind(view)

        // The history heading stays hidden until the loaded list turns out to be non-empty.
        binding.textHistoryTag.visibility = View.GONE
        lifecycleScope.launch {
            val list = viewModel.tagList()

            // Computed once per load and shared by every chip.
            val verticalPadding = DensityUtil.dp2px(requireContext(), 4f)
            val horizontalPadding = DensityUtil.dp2px(requireContext(), 12f)

            // A single LayoutParams instance is reused for all chips.
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            if (list.isNotEmpty()) {

                binding.textHistoryTag.visibility = View.VISIBLE

                list.forEach {

                    // Blank entries get no chip.
                    if (it.isNotBlank()) {
                        val textView = TextView(requireContext())
                        textView.text = it
                        textView.setTextColor(resources.getColor(R.color.button_ban, null))
                        textView.layoutParams = layoutParams
                        textView.setBackgroundResource(R.drawable.border_gray)
                        textView.setPadding(
                            horizontalPadding,
                            verticalPadding,
                            horizontalPadding,
                            verticalPadding
                        )
                        // Tapping a chip replaces the field's text and leaves the dialog open.
                        textView.setOnClickListener {
                            binding.editTag.setText(textView.text)
                        }
                        binding.autoWrapView.addView(textView)
                    }
                }
            }

        }

        // Add only dismisses; onDismiss then reports whatever text is in the field.
        binding.buttonAdd.setOnClickListener {
            dismiss()
        }

        binding.buttonCancel.setOnClickListener {
            // Clearing first makes onDismiss treat the field as blank and report null.
            binding.editTag.setText("")
            dismiss()
        }

    }


    /**
     * Button presses and any other dismissal of the dialog all end here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Blank or whitespace-only text becomes null; other text is passed on untrimmed, so "
        // work " stays "  work ".
        val tag = with(binding.editTag.text.toString()) {
            if (isBlank()) null else this
        }
        // With no handler, the result is discarded.
        handler?.onResult(tag)
    }
}
