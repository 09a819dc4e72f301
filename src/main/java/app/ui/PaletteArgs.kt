/*
 * Reads the "type" string from the Bundle; a missing or null entry becomes an empty string, never
 * null.
 */
package app.ui

import android.os.Bundle

/** The palette sheet's argument: the plot whose colour it picks. */
class PaletteArgs(private val type: String) {
    fun getType(): String = type

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PaletteArgs(bundle.getString("type").orEmpty())
    }
}
