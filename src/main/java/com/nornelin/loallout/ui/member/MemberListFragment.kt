/*
 * Shows the members as a list that ends with an add row, and opens the edit screen for a member's
 * id or for a new member. onViewCreated observes the view model's user list and builds a fresh
 * Adapter for each list it emits. The adapter picks one of three row kinds from the position and
 * the member id. A delete goes from a row's delete button to deleteMember, then the confirm
 * dialog, then viewModel.delete.
 */
package com.nornelin.loallout.ui.member

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nornelin.loallout.R
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.databinding.MemberListFragmentBinding
import com.nornelin.loallout.databinding.MemberListItemAddBinding
import com.nornelin.loallout.databinding.MemberListItemOneBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MemberListFragment : Hilt_MemberListFragment(R.layout.member_list_fragment) {

    private val viewModel: MemberListViewModel by viewModels()

    private lateinit var binding: MemberListFragmentBinding

    /**
     * Row for one member, inflated with the fragment's context; editable decides whether the
     * delete button is wired up or hidden.
     */
    inner class NormalHolder(parent:ViewGroup, val editable: Boolean = true):RecyclerView.ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.member_list_item_one, parent, false)){

        val binding:MemberListItemOneBinding = MemberListItemOneBinding.bind(itemView)

    }
    inner class ButtonHolder(parent:ViewGroup):RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.member_list_item_add, parent, false)){
        val binding: MemberListItemAddBinding = MemberListItemAddBinding.bind(itemView)
    }

    /**
     * The ordinals serve as RecyclerView view-type ints; getItemViewType and onCreateViewHolder
     * both go through ordinal, so the two stay in step.
     */
    enum class Type{
        Normal, NormalCanNotEdit, Button,
    }

    /**
     * Positions 0 to size-1 map to recordList, and position size is the add row. For example, 3
     * members give itemCount 4, with the button at position 3; an empty list shows only the
     * button.
     */
    inner class Adapter(private val recordList: List<UserInfo>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemViewType(position: Int): Int {
            // The last row is the add button; the online member can't be edited
            return if(position == itemCount - 1) Type.Button.ordinal else {
                if(recordList[position].id == UserInfo.ID_ONLINE) Type.NormalCanNotEdit.ordinal else Type.Normal.ordinal
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                Type.Button.ordinal -> ButtonHolder(parent)
                Type.Normal.ordinal, Type.NormalCanNotEdit.ordinal ->{
                    // Only NormalCanNotEdit, the ID_ONLINE member, gets editable = false.
                    NormalHolder(parent, viewType == Type.Normal.ordinal)
                }
                else -> throw Exception("类型错误")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when(holder){
                is NormalHolder ->{
                    val info = recordList[position]
                    holder.binding.apply {
                        imageHead.src(info.head)
                        textName.text = info.name
                        textAge.text = getString(R.string.value_age, info.age)
                        textSex.text = info.sex.toString(requireContext())
                        textHeightCM.text = getString(R.string.value_cm, info.heightCM)
                        textWeightKg.text = getString(R.string.value_kg, info.weightKg)

                        // Every member row navigates on click, including the non-editable one,
                        // passing its own id.
                        holder.itemView.setOnClickListener {
                            val directions =
                                MemberListFragmentDirections.actionMemberListFragmentToMemberEditFragment(
                                    info.id
                                )
                            findNavController().navigate(directions)
                        }

                        // Holders are reused only within one view type, so editable stays constant
                        // per holder. isInvisible keeps the cloud icon's space in editable rows,
                        // while isGone removes the delete button entirely from the fixed row.
                        if(holder.editable){
                            imageCloud.isInvisible = true
                            buttonDelete.setOnClickListener {
                                deleteMember(info)
                            }
                        }else{
                            imageCloud.isVisible = true
                            buttonDelete.isGone = true
                        }
                    }
                }
                is ButtonHolder ->{
                    holder.itemView.setOnClickListener {
                        // Passes ID_WANT_NEW as the id where member rows pass their own id.
                        val directions = MemberListFragmentDirections.actionMemberListFragmentToMemberEditFragment(UserInfo.ID_WANT_NEW)
                        findNavController().navigate(directions)
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            // One extra slot for the add button row.
            return recordList.size + 1
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = MemberListFragmentBinding.bind(view)
        hideMenu()

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Each emission swaps in a new Adapter, rebinding every row; observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.userList().observe(viewLifecycleOwner) {
            binding.recyclerView.adapter = Adapter(it)
        }

        binding.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }


    private fun deleteMember(userInfo: UserInfo){
        // Needs selectedUser to hold a value. Matching by id, the currently selected member gets a
        // toast instead of the dialog.
        if(userInfo.id == viewModel.selectedUser.value!!.id){
            Toast.makeText(requireContext(), getString(R.string.can_not_delete_user_in_use), Toast.LENGTH_SHORT).show()
        }else{
            goDeleteConfirmDialog(userInfo)
        }
    }

    private fun goDeleteConfirmDialog(userInfo: UserInfo){
        // With no attached activity, nothing is shown and nothing is deleted.
        activity?.let {
            // Only the OK button deletes, inside a coroutine on the fragment's lifecycleScope, so
            // it is cancelled if the fragment is destroyed first; Cancel just closes the dialog.
            AlertDialog.Builder(it)
                .setPositiveButton(R.string.ok){ _, _ ->
                    lifecycleScope.launch {
                        lifecycleScope.launch {
                            viewModel.delete(userInfo)
                        }
                    }
                }
                .setNegativeButton(R.string.cancel){ _, _ ->

                }.setMessage(R.string.delete_confirm)
                .setTitle(R.string.cannot_recover_after_deletion)
                .create().show()
        }
    }

}
