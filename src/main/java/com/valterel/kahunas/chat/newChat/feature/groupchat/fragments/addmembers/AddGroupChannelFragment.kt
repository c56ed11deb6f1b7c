/*
 * Lets the user add people to an existing group channel whose cid comes in the arguments. On start
 * it asks Stream for the channel's members, then for users, and lists only the users who are not
 * members yet. Tapping a row toggles that user's id in picked. The add button sends every picked
 * id in one addMembers call. On success it goes back; otherwise it shows a failure message.
 */
package com.valterel.kahunas.chat.newChat.feature.groupchat.fragments.addmembers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.valterel.kahunas.R
import com.valterel.kahunas.base.BaseFragment
import com.valterel.kahunas.chat.newChat.ChatConstants
import com.valterel.kahunas.databinding.AddChannelUserItemBinding
import com.valterel.kahunas.databinding.AddChannelViewBinding
import com.valterel.kahunas.supportingFiles.Extensions.showFailureMessage
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.models.User
import io.getstream.result.Result
import kotlinx.coroutines.launch

/** Lists the users who are not in the group yet; the add button adds the picked ones. */
class AddGroupChannelFragment : BaseFragment<AddChannelViewBinding>(AddChannelViewBinding::inflate) {

    /**
     * Replaced once the load finishes; the adapter reads it directly, so the list is redrawn with
     * notifyDataSetChanged.
     */
    private var users: List<User> = emptyList()
    /**
     * A set of user ids, so each id appears at most once however often its row is tapped.
     */
    private val picked = mutableSetOf<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a channel id none of the screen is set up.
        val cid = arguments?.getString(ChatConstants.ARG_CHANNEL_ID) ?: return
        val client = ChatClient.instance()
        binding?.headerView?.visibility = View.VISIBLE
        binding?.usersRecyclerView?.adapter = UsersAdapter()
        lifecycleScope.launch {
            // A cid has the form type:id, so "messaging:abc" splits into type "messaging" and id
            // "abc". withMessages(0) skips messages, and withMembers(Int.MAX_VALUE, 0) asks for
            // members from offset 0 with no practical limit.
            val members = client.queryChannel(cid.substringBefore(":"), cid.substringAfter(":"), QueryChannelRequest().withMessages(0).withMembers(Int.MAX_VALUE, 0), false)
                .await().getOrNull()?.members.orEmpty().map { it.user.id }
            // A failed member query leaves the exclusion list empty, so every queried user is
            // listed.
            users = client.queryUsers().await().getOrNull().orEmpty().filter { it.id !in members }
            // The empty view also shows when the user query fails, since that yields an empty
            // list.
            binding?.emptyStateView?.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
            binding?.usersRecyclerView?.adapter?.notifyDataSetChanged()
        }
        binding?.headerView?.binding?.addMemberButton?.setOnClickListener {
            lifecycleScope.launch {
                // picked.toList() sends all ticked ids in a single request.
                val result = client.channel(cid).addMembers(picked.toList()).await()
                if (result is Result.Success) findNavController().navigateUp()
                else requireActivity().showFailureMessage(getString(R.string.error_adding_group_members))
            }
        }
    }

    private inner class UsersAdapter : RecyclerView.Adapter<UsersAdapter.UserViewHolder>() {
        inner class UserViewHolder(val binding: AddChannelUserItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            UserViewHolder(AddChannelUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
            val user = users[position]
            holder.binding.userAvatarView.setUser(user)
            holder.binding.nameTextView.text = user.name.ifEmpty { user.id }
            /**
             * The selected state and the checkbox image both follow picked, so a recycled row
             * shows the right box.
             */
            holder.binding.checkboxImageView.isSelected = user.id in picked
            holder.binding.checkboxImageView.setImageResource(
                if (user.id in picked) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background
            )
            holder.binding.userContainer.setOnClickListener {
                // remove returns false when the id was not picked, and then the id is added, so
                // one tap toggles it.
                if (!picked.remove(user.id)) picked.add(user.id)
                // Only this row is rebound to show the new checkbox.
                notifyItemChanged(position)
            }
        }

        override fun getItemCount() = users.size
    }
}
