/*
 * Wraps a flow of untyped values and passes on only the Connected ones, in source order. The
 * source is collected only when this flow is collected.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.interactors.connection.Connected
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedFilter2(
    private val source: Flow<Any?>,
) : Flow<Connected> {

    override suspend fun collect(collector: FlowCollector<Connected>) {
        source.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {

                // A null value fails this check and is dropped like any other non-Connected value.
                if (value is Connected) {
                    collector.emit(value)
                }

            }
        })
    }
}
