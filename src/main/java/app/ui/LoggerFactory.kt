/*
 * createLogger on the companion reads forwardingLoggerFactory at each call, so a replacement
 * reaches only loggers created afterwards; by default every tag gets a PlatformLogger.
 */
package app.ui

import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.common.log.core.PlatformLogger

/**
 * Creates tagged loggers. The companion is the app-wide factory: it forwards to
 * [forwardingLoggerFactory], which startup initializers extend with withLogger.
 */
interface LoggerFactory {

    fun createLogger(tag: CharSequence): Logger

    companion object : LoggerFactory {

        /**
         * Volatile makes a replacement set on one thread visible to createLogger on others.
         */
        @Volatile
        var forwardingLoggerFactory: LoggerFactory = object : LoggerFactory {
            override fun createLogger(tag: CharSequence): Logger = PlatformLogger(tag)
        }

        override fun createLogger(tag: CharSequence): Logger = forwardingLoggerFactory.createLogger(tag)
    }
}
