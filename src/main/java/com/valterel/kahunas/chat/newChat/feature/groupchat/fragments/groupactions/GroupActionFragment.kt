/*
 * Shows a group channel's settings screen: its name, its members, rename and delete-member
 * actions, and a link to the add-members screen. The channel id is read from the arguments in
 * onCreate, and every later action uses it. After the view is created, a fragment-scoped
 * GroupActionViewModel queries the channel, and the fragment reacts to its one-shot success and
 * error events. The member list lives in an activity-scoped shared view model, so the query
 * result, removals and the add-members flow all write to one list, which the adapter mirrors.
 */
package com.valterel.kahunas.chat.newChat.feature.groupchat.fragments.groupactions

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.valterel.kahunas.R
import com.valterel.kahunas.base.BaseFragment
import com.valterel.kahunas.chat.newChat.ChatConstants
import com.valterel.kahunas.chat.newChat.extenstions.initToolbar
import com.valterel.kahunas.chat.newChat.feature.groupchat.AddGroupChannelMembersSharedViewModel
import com.valterel.kahunas.chat.newChat.feature.groupchat.dialogs.RenameDialog
import com.valterel.kahunas.chat.newChat.feature.groupchat.fragments.selectname.AddGroupChannelSelectNameMembersAdapter
import com.valterel.kahunas.databinding.FragmentGroupActionBinding
import com.valterel.kahunas.supportingFiles.DataManager
import com.valterel.kahunas.supportingFiles.Extensions.navigateTo
import com.valterel.kahunas.supportingFiles.Extensions.showAlert
import com.valterel.kahunas.supportingFiles.KIOThemeManager
import io.getstream.chat.android.models.User
import io.getstream.chat.android.state.utils.EventObserver

class GroupActionFragment :
    BaseFragment<FragmentGroupActionBinding>(FragmentGroupActionBinding::inflate) {
    /**
     * Stays null when the arguments lack the id; rename and delete then do nothing, while the
     * channel query still runs with an empty id.
     */
    private var channelId: String? = null
    private val adapter =
        AddGroupChannelSelectNameMembersAdapter(KIOThemeManager.shared.accentColor())
    /**
     * Scoped to the activity, so the same member list survives navigation to the add-members
     * screen and back.
     */
    private val sharedMembersViewModel by activityViewModels<AddGroupChannelMembersSharedViewModel>()
    private var viewModel: GroupActionViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            channelId = it.getString(ChatConstants.ARG_CHANNEL_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbar?.let { initToolbar(this, it) }
        // Must be assigned before the calls below, because they reach the view model through safe
        // calls and would silently do nothing if it were null.
        viewModel = ViewModelProvider(this)[GroupActionViewModel::class.java]
        getChannelInfo()
        setTheme()
        initTargets()
        initObservers()
    }

    private fun setTheme() {
        // When no accent colour is set, the edit button and text keep their layout styling.
        KIOThemeManager.shared.accentColor()?.let {
            binding?.groupNameEditBtn?.imageTintList = ColorStateList.valueOf(it)
            binding?.addNewMembersTextview?.setTextColor(it)
        }
    }

    private fun initTargets() {
        binding?.membersRecyclerView?.adapter = adapter
        binding?.groupNameEditBtn?.setOnClickListener {
            showChangeGroupNameDialog()
        }
        binding?.addNewMembersTextview?.setOnClickListener {
            // Passes the current channel id along with the flag, so the destination works on this
            // channel rather than creating a new one.
            findNavController().navigateTo(
                R.id.action_groupActionFragment_to_addGroupChannelFragment,
                Bundle().apply {
                    putBoolean("addmembers", true)
                    putString(ChatConstants.ARG_CHANNEL_ID, channelId)
                },
            )
        }
        adapter.setDeleteMemberClickListener {
            showDeleteMemberDialog(it)
        }
        // LiveData gives a new observer its latest value, so a query result that arrives before
        // this registration is still delivered, and EventObserver handles each event only once.
        viewModel?.successEvents?.observe(
            viewLifecycleOwner,
            EventObserver {
                // A removal only edits the shared list; the adapter then updates through the
                // members observer in initObservers.
                when (it) {
                    is GroupActionViewModel.SuccessEvent.EventChannelNameChanged -> binding?.groupNameTextview?.text =
                        it.newName

                    is GroupActionViewModel.SuccessEvent.EventMemberRemoved -> sharedMembersViewModel.removeMember(
                        it.user
                    )

                    is GroupActionViewModel.SuccessEvent.EventQueryChannel -> {
                        // If the current user is null, the filter compares each non-null id to
                        // null, so no member is dropped.
                        binding?.groupNameTextview?.text = it.channel.name
                        // The current user is not listed among the members
                        sharedMembersViewModel.setMembers(it.channel.members.map { it.user }
                            .filter { it.id != DataManager.shared.currentUser?.uuid })
                    }

                    is GroupActionViewModel.SuccessEvent.Success -> Unit
                }

            },
        )
        viewModel?.errorEvents?.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    is GroupActionViewModel.ErrorEvent.Error -> {
                        // The snackbar's OK action only dismisses it.
                        showSnackBar(
                            it.errorMessageId,
                            resources.getString(R.string.action_ok),
                        ) { snackBar ->
                            snackBar.dismiss()
                        }
                    }
                }
            },
        )
    }

    private fun initObservers() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume with
        // the current list when it is recreated.
        sharedMembersViewModel.members.observe(viewLifecycleOwner
        ) {
            adapter.submitList(it)
        }
    }


    private fun showDeleteMemberDialog(user: User) {
        requireActivity().showAlert(
            getString(R.string.delete_member),
            getString(R.string.delete_member_details),
            getString(R.string.delete),
            positiveButtonFun = { dialog, _ ->
                channelId?.let {
                    // The dialog closes whether or not a channel id exists; without one, no
                    // removal is requested.
                    viewModel?.removeFromChannel(it, user)
                }
                dialog.dismiss()
            },
            negativeButtonText = getString(R.string.cancel),
            negativeButtonFun = { dialog, _ ->
                dialog.dismiss()
            },
        )
    }

    private fun showChangeGroupNameDialog() {
        RenameDialog(requireContext()).apply {
            setOnSaveButtonClick { newName ->
                // Nothing is sent when channelId is null.
                channelId?.let { channelId -> viewModel?.renameChannel(newName, channelId) }
            }
        }.show()
    }

    private fun getChannelInfo() {
        // A missing id becomes an empty string, so the query is still sent.
        viewModel?.getChannelInfo(
            channelId ?: "",
        )
    }
}
