/*
 * Holds the plan in LiveData seeded from SavedStateHandle, so a recreated screen shows the stored
 * JSON without a request. fetchData asks the backend for the section's plans of the viewed user,
 * or else the signed-in user, keeps the first element of the data array, and stores it again.
 * Failures go to a separate error LiveData.
 */
package com.valterel.kahunas.viewPlanContainer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.valterel.kahunas.base.apiResponseAsEither
import com.valterel.kahunas.common.error.ErrorEntity
import com.valterel.kahunas.common.functional.Either
import com.valterel.kahunas.supportingFiles.DataManager
import com.valterel.kahunas.supportingFiles.model.KIOUser
import com.valterel.kahunas.supportingFiles.network.ApiClient
import com.valterel.kahunas.supportingFiles.newModels.WorkoutPlan
import com.valterel.kahunas.uiUtils.Section
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The plan shown by the container: the one handed in, or the section's plan of the viewed user
 * fetched from the backend.
 */
class ViewPlanContainerViewModel(private val savedState: SavedStateHandle) : ViewModel() {

    /**
     * fetchData does nothing while this is null.
     */
    var type: Section? = null
    var currentUser: KIOUser? = null

    private val _currentPlan = MutableLiveData<WorkoutPlan?>(
        savedState.get<String>(KEY_PLAN)?.let { Gson().fromJson(it, WorkoutPlan::class.java) }
    )
    val currentPlan: LiveData<WorkoutPlan?> = _currentPlan

    private val _error = MutableLiveData<ErrorEntity?>()
    val error: LiveData<ErrorEntity?> = _error

    fun setCurrentPlanFromJson(json: String) {
        // Not written to saved state until saveData runs; malformed JSON makes Gson throw.
        _currentPlan.value = Gson().fromJson(json, WorkoutPlan::class.java)
    }

    fun fetchData() {
        val section = type ?: return
        // With no user at all, null is sent and Retrofit leaves user_uuid out of the query.
        val userUuid = currentUser?.uuid ?: DataManager.shared.getCurrentUser()?.uuid
        viewModelScope.launch {
            flow { emit(ApiClient.api.getPlans(section.name, userUuid)) }
                .apiResponseAsEither { response ->
                    response.body()?.data?.asJsonArray?.firstOrNull()?.let { Gson().fromJson(it, WorkoutPlan::class.java) }
                }
                .collect { result ->
                    when (result) {
                        is Either.Result -> {
                            // An empty array or missing body gives a null plan here, which the
                            // provider ignores but saveData stores as no plan.
                            _currentPlan.value = result.response
                            saveData()
                        }
                        is Either.Error -> _error.value = result.error
                        // A new load clears the previous error.
                        Either.Loading -> _error.value = null
                    }
                }
        }
    }

    /** Keeps the plan with the screen's saved state, so it is shown again without a fetch. */
    fun saveData() {
        savedState[KEY_PLAN] = _currentPlan.value?.let { Gson().toJson(it) }
    }

    companion object {
        private const val KEY_PLAN = "plan"
    }
}
