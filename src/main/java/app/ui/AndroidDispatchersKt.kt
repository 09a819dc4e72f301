/*
 * Builds coroutine dispatchers over Android Handlers: mainDispatcher over an asynchronous
 * main-Looper Handler, createDispatcher over any Handler. asHandler tries createAsync on API 28+,
 * then a reflective three-argument constructor, then a plain Handler.
 */
package app.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import kotlinx.coroutines.android.HandlerContext

import app.ui.sz2

@Volatile
private var choreographer: Choreographer? = null

/**
 * Any Throwable while building, such as a reflection failure, leaves this null instead of failing
 * initialization.
 */
internal val mainDispatcher: sz2? = try {
    HandlerContext(Looper.getMainLooper().asHandler(true))
} catch (e: Throwable) {
    null
}

private fun Looper.asHandler(async: Boolean): Handler {
    if (!async) return Handler(this)
    if (Build.VERSION.SDK_INT >= 28) {
        val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        return method.invoke(null, this) as Handler

    }
    try {
        val constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
        return constructor.newInstance(this, null, true)
    } catch (e: NoSuchMethodException) {
        // Hidden constructor absent. Fall back to non-async constructor.
        return Handler(this)
    }

}

fun createDispatcher(handler: Handler, name: String?): sz2 = HandlerContext(handler, name)
