package com.fenvetro.aurora.mobile.feature.exampleone

import com.arkivanov.mvikotlin.core.store.Store
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState

/** The first example feature's store, as its view model holds it. */
interface ExampleOneContract : Store<Any, ScreenState, Any>
