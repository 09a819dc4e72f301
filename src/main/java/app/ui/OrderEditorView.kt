/*
 * The expiration date-time picker arrives as a ready DialogFragment, while both option selectors
 * arrive as their data objects.
 */
package app.ui

import androidx.fragment.app.DialogFragment

/** The order editor's screen, as its view controller reaches it: the selectors it opens and its close. */
interface OrderEditorView {
    fun showExpirationDateTimeSelector(fragment: DialogFragment)

    fun showExpirationSelector(exchange: ExpirationSelectorData)

    fun showOrderTypeSelector(exchange: OrderTypeSelectorData)

    fun runCloseAction()
}
