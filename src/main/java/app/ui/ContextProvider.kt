/*
 * Supplies a context; appContext reads that context's application context on every access.
 */
package app.ui

import android.content.Context

/** Hands on the context that a scope or factory was created with. */
interface ContextProvider {
    val context: Context
}

val ContextProvider.appContext: Context
    get() = context.applicationContext
