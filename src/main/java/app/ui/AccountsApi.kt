/*
 * Declares the accounts endpoint as a typed call from an accounts request to an accounts response.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO

interface AccountsApi {

    /** The user's accounts, again on every change. */
    fun accounts(): ApiCall<AccountsRequestTO, AccountsResponseTO>
}
