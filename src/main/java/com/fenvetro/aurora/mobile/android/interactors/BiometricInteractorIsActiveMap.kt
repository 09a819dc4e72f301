/*
 * Maps each upstream biometric status to true only when it is ENROLLED, emitting one Boolean per
 * status.
 */
package com.fenvetro.aurora.mobile.android.interactors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BiometricInteractorIsActiveMap(
    private val upstream: Flow<BiometricInteractor.Status>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            collector.emit(it == BiometricInteractor.Status.ENROLLED)
        }
    }
}
