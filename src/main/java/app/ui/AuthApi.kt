/*
 * Describes two authentication endpoints, each as an ApiCall typed by its request and its result;
 * links takes an untyped, nullable request and answers with a PropertiesTO.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginResultTO
import com.fenvetro.mobile.dxplatform.api.util.PropertiesTO

interface AuthApi {

    /** Logs the session in; the result's properties describe the user and the session. */
    fun login(): ApiCall<LoginRequestTO, LoginResultTO>

    /** The portal's pages that the app opens before a login (sign-up, web login), by name; no login needed. */
    fun links(): ApiCall<Any?, PropertiesTO>
}
