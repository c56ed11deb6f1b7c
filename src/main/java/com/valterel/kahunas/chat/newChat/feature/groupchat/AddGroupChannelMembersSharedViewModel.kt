package com.valterel.kahunas.chat.newChat.feature.groupchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.models.User

/** The members of the group being edited, shared by the screens of the flow. */
class AddGroupChannelMembersSharedViewModel : ViewModel() {
    private val _members = MutableLiveData<List<User>>(emptyList())
    val members: LiveData<List<User>> = _members

    fun setMembers(members: List<User>) {
        _members.value = members
    }

    fun removeMember(user: User) {
        // Every entry with that id is removed; an absent user leaves the list as it was but still
        // sets the value, so observers are called.
        _members.value = _members.value.orEmpty().filter { it.id != user.id }
    }
}
