/*
 * Wraps an untyped flow and lets through only AuthorizationPending values, keeping their source
 * order. The source is collected only when this flow is collected, and every non-matching value,
 * null included, is dropped.
 */
package com.fenvetro.aurora.mobile.android.presentation.login

import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthorizationPending
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnLoginAuthorizationFilter(
    private val source: Flow<Any?>,
) : Flow<AuthorizationPending> {

    override suspend fun collect(collector: FlowCollector<AuthorizationPending>) {
        source.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {

                if (value is AuthorizationPending) {
                    collector.emit(value)
                }

            }
        })
    }
}
