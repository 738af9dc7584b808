/*
 * Collects free-text feedback and sends it to the server. The submit button reads the text field
 * and awaits the repository call in a lifecycle coroutine. It then shows a thank-you dialog built
 * on the activity and calls dismiss().
 */
package com.nornelin.loallout.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.nornelin.loallout.R
import com.nornelin.loallout.data.repository.ServerRepository
import com.nornelin.loallout.databinding.FragmentFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {
    /**
     * Set in onViewCreated. Because it is lateinit, reading it earlier throws.
     */
    lateinit var binding: FragmentFeedbackBinding

    @Inject
    lateinit var serverRepository: ServerRepository

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentFeedbackBinding.bind(view)

        binding.buttonSubmit.setOnClickListener {
            // evaluateSubmit runs first. If it throws, the coroutine stops, and neither the dialog
            // nor dismiss() is reached.
            lifecycleScope.launch {
                // The text is sent as typed, with no check, so an empty field still submits.
                val text = binding.editText.text.toString()
                serverRepository.evaluateSubmit(text)
                val dialog = AlertDialog.Builder(requireActivity()).setMessage(R.string.thanks_for_feedback)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        dismiss()
                    }
                dialog.create().show()
                dismiss()
            }
        }

    }


}
