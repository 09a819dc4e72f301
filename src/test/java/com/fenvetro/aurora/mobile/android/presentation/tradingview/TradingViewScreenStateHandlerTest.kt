/*
 * Feeds accelerometer readings to TradingViewRotationHandlerImpl through Robolectric's
 * SensorManager shadow and reads the resulting orientation from TradingViewScreenStateHandler.
 * tilt sends one reading and idles the main looper so listeners run before the next assertion. The
 * sequence checks that a lock set by lockRotation holds through one tilt and that a further tilt
 * takes over again. It then checks that once TradingViewDisposableEffect is disposed, a tilt no
 * longer changes the orientation.
 */
package com.fenvetro.aurora.mobile.android.presentation.tradingview

import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The TradingView screen turns with the device, and its rotate button holds until the device turns again. */
@RunWith(RobolectricTestRunner::class)
class TradingViewScreenStateHandlerTest {

    @Test
    fun theScreenFollowsTheDeviceAndALockLastsUntilTheNextTurn() {
        val sensorManager = ApplicationProvider.getApplicationContext<Context>().getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // start runs before the first tilt so the readings reach the handler.
        val rotation = TradingViewRotationHandlerImpl(sensorManager, accelerometer).also { it.start() }
        val handler = TradingViewScreenStateHandler(rotation)
        fun tilt(x: Float, y: Float) {
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(x, y, 0f)).build())
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()

        // Readings are expected to map as (9, 0) to landscape, (0, 9) to portrait and (-9, 0) to
        // reverse landscape.
        tilt(9f, 0f)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, handler.getRotationIndex())
        handler.lockRotation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        tilt(0f, 9f)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, handler.getRotationIndex())
        assertEquals(TradingViewScreenOrientation.UNSPECIFIED, handler.getLastSensorOrientation())
        tilt(-9f, 0f)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, handler.getRotationIndex())

        TradingViewDisposableEffect(rotation, handler).dispose()
        tilt(9f, 0f)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, handler.getRotationIndex())
    }
}
