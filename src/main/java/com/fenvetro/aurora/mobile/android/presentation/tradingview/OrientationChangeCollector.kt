package com.fenvetro.aurora.mobile.android.presentation.tradingview

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects physical orientation updates from [OrientationProvider] and updates handler state.
 *
 * @property handler Screen state handler that consumes the sensor emissions.
 */
internal class OrientationChangeCollector(
    private val handler: TradingViewScreenStateHandler,
) : FlowCollector<TradingViewScreenOrientation> {
    override suspend fun emit(value: TradingViewScreenOrientation) {
        val orientation = value
        applyOrientationChange(orientation)
    }

    /**
     * Applies the new orientation emitted by the sensor collector.
     *
     * @param receivedOrientationValue Orientation sample emitted by [OrientationProvider].
     */
    private fun applyOrientationChange(receivedOrientationValue: TradingViewScreenOrientation) {
        // Stored first, so the rotation computed below from getCurrentOrientation uses this same
        // sample.
        handler.setCurrentOrientation(receivedOrientationValue)
        val incomingOrientation = receivedOrientationValue
        // UNSPECIFIED samples never clear a lock. A lock is cleared only when the sensor reports a
        // definite orientation different from the one saved by lockRotation.
        val shouldResetTriggered =
            incomingOrientation != TradingViewScreenOrientation.UNSPECIFIED &&
                handler.getLastSensorOrientation() != incomingOrientation
        if (shouldResetTriggered) {
            handler.setLastSensorOrientation(TradingViewScreenOrientation.UNSPECIFIED)
            val shouldReapplyRotation =
                if (handler.isAutoRotateEnabled()) {
                    true
                } else {
                    handler.isLandscapeAllowed(incomingOrientation)
                }
            if (shouldReapplyRotation) {
                val rotationAfterReset = handler.getRotationForOrientation(handler.getCurrentOrientation())
                handler.setRotationIndex(rotationAfterReset)
            }
        }
    }
}
