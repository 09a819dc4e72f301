/*
 * Sends log messages either to standard output, with a timestamp, level and tag, or to Android's
 * Log. The choice rests on a flag computed lazily once and shared by every instance, which as
 * shown is always false.
 */
package com.fenvetro.aurora.mobile.common.log.core

import android.util.Log
import java.util.Date

class PlatformLogger(
    private val tag: CharSequence,
) : Logger {

    override fun log(level: Logger.Level, message: CharSequence, t: Throwable?) {
        if (readTestEnv()) {
            println("[${Date()}] [$level] [$tag]: $message")
            t?.printStackTrace()
        } else {
            // On this path TRACE, DEBUG and INFO only convert the tag and message to strings and
            // emit nothing, while WARN and ERROR pass the throwable on to Log.
            when (level) {
                Logger.Level.TRACE -> {
                    tag.toString()
                    message.toString()
                }
                Logger.Level.DEBUG -> {
                    tag.toString()
                    message.toString()
                }
                Logger.Level.INFO -> {
                    tag.toString()
                    message.toString()
                }
                Logger.Level.WARN -> Log.w(tag.toString(), message.toString(), t)
                Logger.Level.ERROR -> Log.e(tag.toString(), message.toString(), t)
            }
        }
    }

    private companion object {
        val isTestEnv: Lazy<Boolean> = lazy {
            false
        }

        fun readTestEnv(): Boolean = isTestEnv.value
    }
}
