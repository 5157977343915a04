/*
 * Triggers a download of activity data through a repository backed by Dispatchers.IO, launched in
 * viewModelScope so it ends when the view model is cleared.
 */
package com.zalsano.phone.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalsano.general.base.BaseViewModel
import com.zalsano.phone.repository.ActivesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivitiesViewModel : BaseViewModel() {
    /**
     * Built on first use, so no repository exists until getActivities runs.
     */
    private val activesRepository: ActivesRepository by lazy {
        ActivesRepository(Dispatchers.IO)
    }

    fun getActivities() {
        viewModelScope.launch {
            activesRepository.downloadActive()
        }
    }
}
