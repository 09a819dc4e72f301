/*
 * Reads the order details flow's navigation arguments out of a Bundle.
 */
package app

import android.os.Bundle
import androidx.navigation.NavArgs

/** The order details flow's arguments: the order, its OCO group (empty for a single order) and its instrument. */
data class OrderDetailsFlowArgs(val orderId: String, val orderGroupId: String, val instrumentSymbol: String) : NavArgs {
    /**
     * orderId and instrument_symbol must be present, or requireNotNull throws
     * IllegalArgumentException with the given message. A missing orderGroupId becomes an empty
     * string. The symbol's bundle key is instrument_symbol, not the property name.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OrderDetailsFlowArgs(
            requireNotNull(bundle.getString("orderId")) { "Required argument \"orderId\" is missing" },
            bundle.getString("orderGroupId") ?: "",
            requireNotNull(bundle.getString("instrument_symbol")) { "Required argument \"instrument_symbol\" is missing" },
        )
    }
}
