/*
 * Turns accelerometer readings into a coarse screen orientation and publishes it as a flow. start
 * registers this object as the sensor listener, and each reading then passes through
 * onSensorChanged. That method picks an orientation and hands it to a coroutine on the UI
 * dispatcher, which writes the shared state. stop unregisters the listener and drops pending
 * writes. The state begins as UNSPECIFIED.
 */
package com.fenvetro.aurora.mobile.android.presentation.tradingview

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.ui.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TradingViewRotationHandlerImpl(
    private val sensorManager: SensorManager,
    private val accelerometer: Sensor,
    private val xTiltThreshold: Double = 7.0,
    private val yTiltThreshold: Double = 7.0
) : TradingViewRotationHandler, SensorEventListener {
    /**
     * A StateFlow does not re-emit a value equal to its current one.
     */
    private val orientationState = MutableStateFlow(TradingViewScreenOrientation.UNSPECIFIED)
    private val job: Job = SupervisorJob()
    private val scope = CoroutineScope(AppDispatchers.ui + job)

    override fun start() {
        sensorManager.registerListener(
            this,
            accelerometer,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override val orientation: Flow<TradingViewScreenOrientation> = orientationState

    override fun stop() {
        sensorManager.unregisterListener(this)
        // Cancels only pending emissions, not the job itself, so the scope still works after a
        // later start.
        job.cancelChildren()
    }

    private fun updateScreenOrientation(orientation: TradingViewScreenOrientation) {
        scope.launch { orientationState.emit(orientation) }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val sensor = event?.sensor ?: return

        if (sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val x = event.values[0].toDouble()
            val y = event.values[1].toDouble()

            // Order matters: x is tested first, so x = 8 and y = 9 with the default thresholds of
            // 7 give LANDSCAPE_RIGHT_TILT. Readings inside all thresholds keep the previous
            // orientation.
            when {
                x > xTiltThreshold -> {
                    updateScreenOrientation(TradingViewScreenOrientation.LANDSCAPE_RIGHT_TILT)
                }
                x < -xTiltThreshold -> {
                    updateScreenOrientation(TradingViewScreenOrientation.LANDSCAPE_LEFT_TILT)
                }
                y > yTiltThreshold -> {
                    updateScreenOrientation(TradingViewScreenOrientation.PORTRAIT_UPRIGHT)
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // ignore
    }
}
