package com.valterel.kahunas.chat.newChat.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.valterel.kahunas.base.apiResponseAsEither
import com.valterel.kahunas.common.functional.Either
import com.valterel.kahunas.supportingFiles.model.KIOUser
import com.valterel.kahunas.supportingFiles.network.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The data of the user on the other side of the chat, loaded from the backend; it stays null on a
 * screen opened only to go back.
 */
class UserDataViewModel(userUuid: String, backOnly: Boolean) : ViewModel() {

    private val _userData = MutableStateFlow<KIOUser?>(null)
    val userData: Flow<KIOUser?> = _userData

    /** Whether the check-in reply of this screen has been sent. */
    var checkInReplySent = false

    init {
        // With backOnly nothing is requested, so userData stays null.
        if (!backOnly) {
            viewModelScope.launch {
                // The request runs once, when the view model is made for its owner; only a result
                // is kept, while an error or loading state leaves the last value.
                flow { emit(ApiClient.api.getUser(userUuid)) }
                    .apiResponseAsEither { Gson().fromJson(it.body()?.data, KIOUser::class.java) }
                    .collect { if (it is Either.Result) _userData.value = it.response }
            }
        }
    }
}

/** Makes the user data view model of a chat with the given channel and user. */
class UserDataViewModelFactory(
    cid: String,
    private val userUuid: String,
    private val backOnly: Boolean,
) : ViewModelProvider.Factory {
    /**
     * The cast holds only when UserDataViewModel is asked for; any other class fails where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = UserDataViewModel(userUuid, backOnly) as T
}
