/*
 * Kotlin extension that sends a string to Android's debug log under a fixed tag.
 */
package app.ui

import android.util.Log

/** Writes the text to the debug log under the navigation tag. */
fun String.logD() {
    Log.d("DXM-NAV", this)
}
