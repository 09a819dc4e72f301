package com.fenvetro.aurora.mobile.feature.example

import com.arkivanov.mvikotlin.core.store.Store
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState

/** The example feature's store, as its view model holds it. */
interface ExampleContract : Store<Any, ScreenState, Any>
