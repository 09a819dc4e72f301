package app.ui

import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginResultTO

/**
 * Makes the endpoint interfaces of the trading server over one [Api]. The endpoint names are those the server serves.
 */
class ApiFactory(private val api: Api) {

    fun authApi(): AuthApi = object : AuthApi {
        override fun login() = api.action<LoginRequestTO, LoginResultTO>("AuthApi.login")
    }

    fun accountsApi(): AccountsApi = object : AccountsApi {
        override fun accounts() = api.feed<AccountsRequestTO, AccountsResponseTO>("AccountsApi.accounts")
    }
}
