/*
 * A single-method contract that turns an ErrorTO into a message string.
 */
package app.ui;

import com.fenvetro.pipestone.api.util.ErrorTO;

public interface ErrorMessageFormatter {
    String formatError(ErrorTO errorTO);
}
