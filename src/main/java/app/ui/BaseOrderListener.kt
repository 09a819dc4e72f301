/*
 * Lets listeners override only the order-editor events they care about, since every callback
 * defaults to an empty body.
 */
package app.ui

/** Hears the order editor's changes; each callback does nothing unless overridden. */
open class BaseOrderListener {
    open fun onMarginUpdated(order: Labeled) {}

    open fun onModelUpdated(model: OrderEditorModel) {}

    open fun onOrderUpdated(order: OrderTO) {}

    open fun onOrderValidated(order: OrderTO) {}
}
