/*
 * On a Connected event, forwards every state from the model's connection handler into the
 * collector. The event itself is not read, and the call suspends until that states flow completes.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.interactors.connection.Connected
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ConnectedFlatMap2(private val model: LoginViewModel) : suspend (FlowCollector<LoginViewModel.Input>, Connected) -> Unit {

    override suspend fun invoke(collector: FlowCollector<LoginViewModel.Input>, event: Connected) {
        collector.emitAll(model.connectionHandler().states())
    }
}
