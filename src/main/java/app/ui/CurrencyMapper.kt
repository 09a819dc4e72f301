/*
 * Converts a server currency into the app's currency data, turning a null description into an
 * empty string and copying the code and precision as they are.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.mobile.dxplatform.api.util.CurrencyTO

object CurrencyMapper {

    /** A currency of the server's payloads as the app keeps it; the server sends no format. */
    @JvmStatic
    fun toCurrencyData(to: CurrencyTO): CurrencyData =
        CurrencyData(to.currencyCode, to.currencyDescription.orEmpty(), to.precision, "")
}
