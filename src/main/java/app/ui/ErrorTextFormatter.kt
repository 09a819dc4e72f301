/*
 * Treats a message or code that is null, empty or whitespace as absent, so message "  " with code
 * "E1" gives "E1".
 */
package app.ui

import android.content.res.Resources
import com.fenvetro.pipestone.api.util.ErrorTO

/** The text of a server's refusal: its message, else its code, else the resources' default label. */
object ErrorTextFormatter {
    /**
     * Lets Java call ErrorTextFormatter.format directly instead of going through INSTANCE.
     */
    @JvmStatic
    fun format(resources: Resources, error: ErrorTO): String =
        error.message?.takeIf { it.isNotBlank() } ?: error.errorCode?.takeIf { it.isNotBlank() }
            ?: resources.getString(R.string.default_label)
}
