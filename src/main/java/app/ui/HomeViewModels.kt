/*
 * Two view models that own MVI stores: each starts its store in init and disposes of it in
 * onCleared. AccountCardViewModel also turns the store's LoadFailure labels into a StateFlow for
 * HomeContent and clears it once a new current account arrives.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature
import com.fenvetro.aurora.mobile.common.feature.accounts.LoadFailure
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsContract
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The account card's view model: owns its store from creation until cleared. The store retries a failed load with
 * backoff and reports each failure as a [LoadFailure] label: the card shows the last one until the store gives
 * account data again.
 */
class AccountCardViewModel(val store: AccountsFeature) : ViewModel() {
    /**
     * Null means there is no failure to show; the latest label replaces any earlier one.
     */
    private val failure = MutableStateFlow<LoadFailure?>(null)
    val loadFailure: StateFlow<LoadFailure?> get() = failure

    init {
        // UNDISPATCHED starts collecting before store.init below, so labels emitted while the
        // store initialises are not missed.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            store.labels.filterIsInstance<LoadFailure>().collect { failure.value = it }
        }
        // Each update of the accounts' data makes a new current account; the primary button's updates keep it.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Compares by identity and drops the first value, so the initial account does not
            // clear a failure. For example, a failure label followed by a fresh account object
            // sets failure back to null.
            store.states.map { it.currentAccount }.distinctUntilChanged { a, b -> a === b }.drop(1).collect { failure.value = null }
        }
        store.init()
    }

    override fun onCleared() {
        store.dispose()
    }
}

/** Home's view model: owns the shortcuts store. */
class HomeViewModel(val store: ShortcutsContract) : ViewModel() {
    init {
        store.init()
    }

    override fun onCleared() {
        store.dispose()
    }
}
