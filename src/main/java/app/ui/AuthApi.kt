package app.ui

import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginResultTO

interface AuthApi {

    /** Logs the session in; the result's properties describe the user and the session. */
    fun login(): ApiCall<LoginRequestTO, LoginResultTO>
}
