/*
 * Shows the group's members as a diffed list. submitList hands over a new list, and DIFF matches
 * rows by user id and redraws a row when its User object differs. Each row's delete button calls
 * the listener set through setDeleteMemberClickListener with that row's user.
 */
package com.valterel.kahunas.chat.newChat.feature.groupchat.fragments.selectname

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valterel.kahunas.databinding.AddGroupChannelMemberItemBinding
import io.getstream.chat.android.models.User

/** The group's members, each with a delete button tinted in the accent colour. */
class AddGroupChannelSelectNameMembersAdapter(private val accentColor: Int?) :
    ListAdapter<User, AddGroupChannelSelectNameMembersAdapter.MemberViewHolder>(DIFF) {

    class MemberViewHolder(val binding: AddGroupChannelMemberItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A no-op until a listener is set, so taps before then do nothing.
     */
    private var onDelete: (User) -> Unit = {}

    fun setDeleteMemberClickListener(listener: (User) -> Unit) {
        onDelete = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MemberViewHolder(AddGroupChannelMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val user = getItem(position)
        holder.binding.userAvatarView.setUser(user)
        // A user with an empty name shows the id instead.
        holder.binding.memberNameTextView.text = user.name.ifEmpty { user.id }
        // With a null accent colour the button keeps its layout tint.
        accentColor?.let { holder.binding.deleteMemberButton.imageTintList = ColorStateList.valueOf(it) }
        holder.binding.deleteMemberButton.setOnClickListener { onDelete(user) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<User>() {
            // Same id means the same row; areContentsTheSame compares whole Users with equals, so
            // a renamed user stays in place but is redrawn.
            override fun areItemsTheSame(oldItem: User, newItem: User) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: User, newItem: User) = oldItem == newItem
        }
    }
}
