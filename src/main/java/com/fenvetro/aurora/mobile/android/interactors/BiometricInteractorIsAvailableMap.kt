/*
 * Maps each upstream biometric status to true unless it is UNAVAILABLE, so every other status
 * counts as available.
 */
package com.fenvetro.aurora.mobile.android.interactors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BiometricInteractorIsAvailableMap(
    private val upstream: Flow<BiometricInteractor.Status>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            collector.emit(it != BiometricInteractor.Status.UNAVAILABLE)
        }
    }
}
