/*
 * Declares the server menu call, typed by its request and response transfer objects.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.menu.MenuRequestTO
import com.fenvetro.mobile.dxplatform.api.menu.MenuResponseTO

interface MenuApi {

    /** The server's menu in the requested theme. */
    fun menu(): ApiCall<MenuRequestTO, MenuResponseTO>
}
