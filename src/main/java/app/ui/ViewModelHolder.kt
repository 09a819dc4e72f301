/*
 * Reaches a screen's account display name in three single-method steps, from holder to view model
 * to account; the fun interfaces can be written as lambdas, and an event may take a null name.
 */
package app.ui

/**
 * The model of an older hosted screen ([HostedFragmentBase]): its view model names the account that the screen
 * works for, and the screen hands that name to the events that ask for it ([DisplayNameAware]).
 */
interface ViewModelHolder {
    fun getViewModel(): ViewModel

    fun interface ViewModel {
        fun getAccount(): Account
    }

    fun interface Account {
        fun getDisplayName(): String
    }
}

/** An event that carries the display name of the screen it comes from. */
interface DisplayNameAware {
    fun setDisplayName(name: String?)
}
