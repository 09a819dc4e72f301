/*
 * Emits one status per upstream Unit, read from the interactor's biometricManager at the moment of
 * emission; nothing is cached, and collection ends when upstream completes.
 */
package com.fenvetro.aurora.mobile.android.interactors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BiometricInteractorSpecialMap(
    private val upstream: Flow<Unit>,
    private val interactor: BiometricInteractor,
) : Flow<BiometricInteractor.Status> {
    override suspend fun collect(collector: FlowCollector<BiometricInteractor.Status>) {
        // Each upstream signal re-evaluates the current biometric status.
        upstream.collect {
            collector.emit(BiometricInteractor.statusOf(interactor.biometricManager))
        }
    }
}
