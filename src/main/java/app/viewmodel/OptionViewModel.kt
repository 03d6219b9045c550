/*
 * Holds the store's PurchaseStatus behind a read-only LiveData. loadData only sets READY, and
 * observers receive it on every call, even when it repeats.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The store's state. Its products are the app's own list (AppConfig.DEF_PRODUCTS): loading has
 * nothing to fetch, so the store is ready at once.
 */
class OptionViewModel : ViewModel() {
    private val state = MutableLiveData<PurchaseStatus>()
    val status: LiveData<PurchaseStatus> get() = state

    fun loadData() {
        state.value = PurchaseStatus.READY()
    }
}
