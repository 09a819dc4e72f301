/*
 * Pairs a quote with an optional refusal message; validity depends only on the message, never on
 * the quote.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO

/** The order editor's latest check: the quote it was made at, and the message that refuses the order (null: valid). */
class ValidationResult(val quote: QuoteTO?, val message: String?) {
    val isValid: Boolean
        get() = message == null
}
