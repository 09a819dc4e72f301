/*
 * Declares the close-by screen's view contract and names its presenter type by alias, so callers
 * need not write BaseStateController.
 */
package app.ui

/** The close-by screen as its controller sees it: it closes when the position has been closed. */
interface PositionCloseByView {
    fun onClose()
}

/** The close-by screen's presenter is a state controller over its data holder. */
typealias PositionCloseByPresenter = BaseStateController
