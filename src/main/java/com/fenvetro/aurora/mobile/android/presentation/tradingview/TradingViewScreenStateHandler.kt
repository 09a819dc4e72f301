package com.fenvetro.aurora.mobile.android.presentation.tradingview

import android.content.Context
import android.content.pm.ActivityInfo
import android.provider.Settings
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.ui.AppDispatchers
import app.ui.LoggerFactory
import app.ui.OrientationProvider
import com.fenvetro.aurora.mobile.common.log.core.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Coordinates rotation, orientation, and auto-rotation state for the trading view screen.
 *
 * The handler keeps mutable Compose states for orientation/rotation flags.
 *
 * @property orientationProvider Shared [OrientationProvider] delivering physical orientation updates.
 * @property logger Diagnostic logger used for feature-specific messaging.
 */
class TradingViewScreenStateHandler(
    private val orientationProvider: OrientationProvider?,
    private val logger: Logger = LoggerFactory.createLogger(TAG),
) {
    /**
     * Starts at SCREEN_ORIENTATION_UNSPECIFIED, so isLandscapeActive falls back to the sensor
     * orientation until a rotation is set.
     */
    private val rotationIndex = mutableIntStateOf(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
    private val currentOrientation = mutableStateOf(TradingViewScreenOrientation.UNSPECIFIED)
    private val lastSensorOrientation = mutableStateOf(TradingViewScreenOrientation.UNSPECIFIED)
    /**
     * Stays true until updateAutoRotateSetting reads the system value.
     */
    private val autoRotateEnabled = mutableStateOf<Boolean>(true)
    /**
     * SupervisorJob keeps one failed child from cancelling the others. Every job started here ends
     * when cancel is called.
     */
    private val scope = CoroutineScope(AppDispatchers.ui + SupervisorJob())

    /** Starts collecting orientation changes once the handler is created. */
    init {
        // Collection begins in the constructor, so the handler must be cancelled when the screen
        // goes away, or this job outlives it.
        collectOrientationChanges()
    }

    /**
     * Cancels any ongoing jobs started by the handler.
     */
    fun cancel() {
        scope.cancel()
    }

    /** Forwards orientation events from [OrientationProvider] into [OrientationChangeCollector]. */
    fun collectOrientationChanges() {
        // A null provider makes the launched job finish at once without emitting anything.
        scope.launch {
            orientationProvider
                ?.observeOrientation()
                ?.collect(OrientationChangeCollector(this@TradingViewScreenStateHandler))
        }
    }

    /**
     * Observes whether the platform auto-rotation toggle is enabled.
     *
     * @return `true` when the system toggle allows rotation.
     */
    fun isAutoRotateEnabled(): Boolean = autoRotateEnabled.value

    /**
     * Observes the last stored sensor orientation.
     *
     * @return Orientation stored when the rotation was last locked, or UNSPECIFIED after a reset.
     */
    fun getLastSensorOrientation(): TradingViewScreenOrientation = lastSensorOrientation.value

    /**
     * Maps orientation to Android rotation constant.
     *
     * @param orientation Screen orientation emitted by helpers.
     * @return [ActivityInfo] rotation constant to apply.
     */
    fun getRotationForOrientation(orientation: TradingViewScreenOrientation): Int =
        when (orientation) {
            // Both portrait sides map to SCREEN_ORIENTATION_PORTRAIT, so the rotation index does
            // not tell them apart.
            TradingViewScreenOrientation.PORTRAIT_UPRIGHT,
            TradingViewScreenOrientation.PORTRAIT_UPSIDE_DOWN,
            -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            TradingViewScreenOrientation.LANDSCAPE_LEFT_TILT -> LANDSCAPE_LEFT_ROTATION
            TradingViewScreenOrientation.LANDSCAPE_RIGHT_TILT -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            TradingViewScreenOrientation.UNSPECIFIED -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

    /**
     * Observes the current [ActivityInfo] rotation value.
     *
     * @return Android rotation constant or [ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED].
     */
    fun getRotationIndex(): Int = rotationIndex.intValue

    /**
     * Observes the most recent [TradingViewScreenOrientation] value.
     *
     * @return Orientation value used by comparison checks.
     */
    fun getCurrentOrientation(): TradingViewScreenOrientation = currentOrientation.value

    /**
     * Tells whether landscape orientation is allowed based on the [TradingViewScreenOrientation] reported.
     *
     * @param currentOrientation Most recent facing orientation emitted by the sensor helper.
     * @return `true` when landscape is active and the given orientation is not a portrait one.
     */
    fun isLandscapeAllowed(currentOrientation: TradingViewScreenOrientation): Boolean =
        isLandscapeActive() &&
            currentOrientation != TradingViewScreenOrientation.PORTRAIT_UPRIGHT &&
            currentOrientation != TradingViewScreenOrientation.PORTRAIT_UPSIDE_DOWN

    /**
     * Tells whether landscape orientation is active based on the rotation index and current orientation state.
     *
     * @return `true` when the rotation belongs to landscape.
     */
    fun isLandscapeActive(): Boolean {
        // Only the LANDSCAPE, LANDSCAPE_LEFT_ROTATION and PORTRAIT constants decide directly. Any
        // other index, including UNSPECIFIED, falls back to the sensor orientation.
        // For example, an UNSPECIFIED index with LANDSCAPE_LEFT_TILT gives true.
        val rotation = getRotationIndex()
        return when {
            rotation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                rotation == LANDSCAPE_LEFT_ROTATION -> true
            rotation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> false
            else -> getCurrentOrientation().let {
                when (it) {
                    TradingViewScreenOrientation.LANDSCAPE_RIGHT_TILT,
                    TradingViewScreenOrientation.LANDSCAPE_LEFT_TILT,
                    -> true
                    TradingViewScreenOrientation.UNSPECIFIED,
                    TradingViewScreenOrientation.PORTRAIT_UPRIGHT,
                    TradingViewScreenOrientation.PORTRAIT_UPSIDE_DOWN,
                    -> false
                }
            }
        }
    }

    /**
     * Sets whether auto-rotation is allowed.
     *
     * @param value `true` to allow auto-rotation, `false` to disable.
     */
    fun setAutoRotateEnabled(value: Boolean) {
        autoRotateEnabled.value = value
    }

    /**
     * Sets the last orientation reported by the sensor.
     *
     * @param value Orientation emitted by the sensor helper.
     */
    fun setLastSensorOrientation(value: TradingViewScreenOrientation) {
        lastSensorOrientation.value = value
    }

    /**
     * Sets the current [ActivityInfo] rotation value.
     *
     * @param value Rotation value to apply.
     */
    fun setRotationIndex(value: Int) {
        rotationIndex.intValue = value
    }

    /**
     * Sets the last received orientation from the sensor.
     *
     * @param value Latest [TradingViewScreenOrientation] update.
     */
    fun setCurrentOrientation(value: TradingViewScreenOrientation) {
        currentOrientation.value = value
    }

    /**
     * Reads the system auto-rotate setting and stores it.
     *
     * @param context Context used to read system settings.
     */
    fun updateAutoRotateSetting(context: Context) {
        try {
            // getInt without a default throws SettingNotFoundException when the key is absent, and
            // that case is handled below.
            val autoRotateSetting = Settings.System.getInt(
                context.contentResolver,
                Settings.System.ACCELEROMETER_ROTATION,
            )
            // Only the value 1 counts as enabled. Any other stored integer turns auto-rotate off.
            setAutoRotateEnabled(autoRotateSetting == 1)
            logger.debug("Auto rotation status was updated, new value: $autoRotateSetting")
        } catch (e: Settings.SettingNotFoundException) {
            logger.error("Error checking auto-rotation setting", e)
            // A missing setting is treated as auto-rotate off, so rotation then follows the
            // landscape check in OrientationChangeCollector.
            setAutoRotateEnabled(false)
        }
    }

    /**
     * Locks the rotation to the given value and remembers the current orientation.
     *
     * @param orientation The rotation value to lock on.
     */
    fun lockRotation(orientation: Int) {
        // Saving the current sensor orientation lets OrientationChangeCollector release the lock
        // once the device reports a different definite orientation.
        setLastSensorOrientation(getCurrentOrientation())
        setRotationIndex(orientation)
    }

    /** Shared companion values for [TradingViewScreenStateHandler]. */
    companion object {
        private val TAG = TradingViewScreenStateHandler::class.java.simpleName
        private const val LANDSCAPE_LEFT_ROTATION = 8
    }
}
