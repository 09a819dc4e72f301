/*
 * Adds the order's row provider and its protection content provider to OrderContentHost.
 */
package common

import app.ui.OrderContentHost
import app.ui.OrderRowProvider
import app.ui.ProtectionContentProvider

/** A single order's details: the content of OrderContentHost with the order's row and its protections. */
interface SingleOrderDetails : OrderContentHost {
    val blocks: OrderRowProvider
    val protectionHost: ProtectionContentProvider
}
