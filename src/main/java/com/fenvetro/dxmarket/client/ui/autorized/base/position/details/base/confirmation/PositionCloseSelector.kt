/*
 * Adds no behavior of its own; the given ConfirmationExchange is passed unchanged to the
 * ConfirmationDialog constructor.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation

import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationDialog
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationExchange as SelectorExchange

class PositionCloseSelector(
    exchange: SelectorExchange
) : ConfirmationDialog(exchange)
