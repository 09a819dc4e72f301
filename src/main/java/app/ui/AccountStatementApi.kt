/*
 * Declares the account-statement endpoint as a typed call that sends a statement request and
 * answers with a statement response.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.account.statement.AccountStatementRequestTO
import com.fenvetro.mobile.dxplatform.api.account.statement.AccountStatementResponseTO

interface AccountStatementApi {

    /** Where the statement of the account and period can be downloaded. */
    fun reportUrl(): ApiCall<AccountStatementRequestTO, AccountStatementResponseTO>
}
