/*
 * Declares what an implementer must supply: a current-account interactor, a notifier, and an
 * ApiFactory from api().
 */
package app.ui

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier

interface AppDependencies {
    val currentAccountInteractor: CurrentAccountInteractor
    val notificationCenter: Notifier
    fun api(): ApiFactory
}
