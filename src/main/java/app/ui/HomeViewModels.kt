package app.ui

import androidx.lifecycle.ViewModel
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsContract

/** The account card's view model: owns its store from creation until cleared. */
class AccountsViewModel2(val store: AccountsFeature) : ViewModel() {
    init {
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
