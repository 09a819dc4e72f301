package com.fenvetro.aurora.mobile.feature.exampletwo

import com.arkivanov.mvikotlin.core.store.Store
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState

/** The second example feature's store, as its view model holds it. */
interface ExampleStore : Store<Any, ScreenState, Any>
