/*
 * onSubmitting carries no data; the issue's outcome arrives whole as one OrderIssueDetailsTO.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO

/** Told when a one-click order is being sent and when its issue comes back (with its order id or its error). */
interface OrderIssueListener {
    fun onSubmitting()
    fun onIssue(issueDetails: OrderIssueDetailsTO)
}
