package com.nornelin.loallout.ui.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.nornelin.loallout.MainActivity
import com.nornelin.loallout.databinding.FragmentUpdateBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * A simple [Fragment] subclass.
 * Use the [UpdateFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class UpdateFragment : Hilt_UpdateFragment() {
    private lateinit var viewModel: UpdateViewModel
    private val updateViewModel: UpdateViewModel by viewModels()
    private val args by navArgs<UpdateFragmentArgs>()


    interface Callbacks{
        fun onUpdate()
        fun onNextTime()
    }

    /**
     * The hard cast throws ClassCastException if the host is not MainActivity.
     */
    private fun ignoreUpdate(){
        (requireActivity() as MainActivity).apply {

            isIgnoreUpdate = true
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The callback is tied to this fragment's lifecycle and stays enabled. A back press only
        // sets the ignore flag and is consumed, so it does not pop this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Handle the back button event
            ignoreUpdate()
            this.isEnabled = true

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        updateViewModel.version = args.version

        binding = FragmentUpdateBinding.inflate(inflater,container,false).apply {
            data = updateViewModel
            if(args.updateMsg.Ext == ".html"){
            }

            callbacks = object :Callbacks  {
                override fun onUpdate() {
                    ignoreUpdate()
                    update()
                }

                override fun onNextTime() {
                    ignoreUpdate()
                    findNavController().popBackStack()
                }

            }
        }

        return binding.root
    }
    private fun update() {

        // Running in lifecycleScope cancels the call if the fragment is destroyed. popBackStack
        // runs only after viewModel.update returns, and nothing runs if the host is not
        // MainActivity.
        lifecycleScope.launch {
            (requireActivity() as? MainActivity)?.let{
                viewModel.update(args.apkUrl)
                findNavController().popBackStack()
            }
        }
    }


    companion object {
        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of fragment UpdateFragment.
         */
        fun newInstance() =
            UpdateFragment()
    }

    lateinit var binding : FragmentUpdateBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // update() reads this lateinit field, so it must be set before any callback can fire.
        viewModel = ViewModelProvider(this).get(UpdateViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only ".html" payloads are shown. The bytes are decoded as UTF-8, and null data leaves
        // the content empty. With a base URL the text is not read as a data URL, so # and % stay.
        if(args.updateMsg.Ext == ".html"){
            args.updateMsg.Data?.decodeToString()?.let {
                binding.updateContent.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
            }
        }

    }
}
