/*
 * Makes one suspending call per statement. The account id and the two dates, as LocalDate.toString
 * writes them, go in one request, and only the url of the reply is returned.
 */
package com.fenvetro.aurora.mobile.android.repos.account

import app.ui.AccountStatementApi
import com.fenvetro.mobile.dxplatform.api.account.statement.AccountStatementRequestTO
import app.ui.callResult
import java.time.LocalDate

/**
 * Asks the server for the address of an account's statement over a range of days.
 */
class AccountStatementRepo(private val api: AccountStatementApi) {

    /**
     * Both days are included; they go to the server as ISO dates (yyyy-MM-dd).
     */
    suspend fun getReportUrl(accountId: Int, dateFrom: LocalDate, dateTo: LocalDate): String {
        val response = api.reportUrl().callResult(
            AccountStatementRequestTO(accountId, dateFrom.toString(), dateTo.toString())
        )
        return response.url
    }
}
