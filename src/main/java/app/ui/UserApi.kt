/*
 * Declares the user endpoints as typed ApiCalls, each pairing a request type with a response type.
 * userInfo accepts any request value, while updatePushToken and deleteProfile answer with an
 * ErrorTO instead of a data object.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.menu.MenuRequestTO
import com.fenvetro.mobile.dxplatform.api.menu.MenuResponseTO
import com.fenvetro.mobile.dxplatform.api.user.DeleteProfileRequestTO
import com.fenvetro.mobile.dxplatform.api.user.UpdatePushTokenRequestTO
import com.fenvetro.mobile.dxplatform.api.user.UserInfoResponseTO
import com.fenvetro.pipestone.api.util.ErrorTO

interface UserApi {

    fun menu(): ApiCall<MenuRequestTO, MenuResponseTO>

    fun userInfo(): ApiCall<Any?, UserInfoResponseTO>

    fun updatePushToken(): ApiCall<UpdatePushTokenRequestTO, ErrorTO>

    fun deleteProfile(): ApiCall<DeleteProfileRequestTO, ErrorTO>
}
