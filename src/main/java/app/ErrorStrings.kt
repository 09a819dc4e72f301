/*
 * Turns a server ErrorTO into display text by passing it, with the app's resources, to
 * ErrorTextFormatter.
 */
package app

import android.content.res.Resources
import app.ui.ErrorMessageFormatter
import app.ui.ErrorTextFormatter
import com.fenvetro.pipestone.api.util.ErrorTO

/** The texts of the server's refusals, from the resources. */
class ErrorStrings(private val resources: Resources) : ErrorMessageFormatter {
    override fun formatError(errorTO: ErrorTO): String = ErrorTextFormatter.format(resources, errorTO)
}
