/*
 * On a Connected event, forwards every value from the connection handler's disconnections flow to
 * the collector. The event is ignored, and emitAll returns only when that flow completes.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.interactors.connection.Connected
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ConnectedFlatMap3(private val model: LoginViewModel) : suspend (FlowCollector<LoginViewModel.Input>, Connected) -> Unit {

    override suspend fun invoke(collector: FlowCollector<LoginViewModel.Input>, event: Connected) {
        collector.emitAll(model.connectionHandler().disconnections())
    }
}
