/*
 * Defines a logging interface with one abstract entry point. The level helpers are default
 * methods, so an implementation overrides only log.
 */
package com.fenvetro.aurora.mobile.common.log.core

/**
 * A tagged log sink (see [app.ui.LoggerFactory]). Implementations write [log]; the level helpers
 * forward to it.
 */
interface Logger {

    /**
     * TRACE has no helper; to log at that level, call log directly.
     */
    enum class Level { TRACE, DEBUG, INFO, WARN, ERROR }

    fun log(level: Level, message: CharSequence, throwable: Throwable? = null)

    fun debug(message: CharSequence, throwable: Throwable? = null) = log(Level.DEBUG, message, throwable)

    fun info(message: CharSequence, throwable: Throwable? = null) = log(Level.INFO, message, throwable)

    fun warn(message: CharSequence, throwable: Throwable? = null) = log(Level.WARN, message, throwable)

    fun error(message: CharSequence, throwable: Throwable? = null) = log(Level.ERROR, message, throwable)
}
