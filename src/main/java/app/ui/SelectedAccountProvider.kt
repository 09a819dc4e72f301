/*
 * The account comes as a DataSourceProvider of AccountData, not as a plain value.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData

/** Gives the older screens' scopes the signed-in user's selected account. */
interface SelectedAccountProvider {
    val selectedAccountModel: DataSourceProvider<AccountData>
}
