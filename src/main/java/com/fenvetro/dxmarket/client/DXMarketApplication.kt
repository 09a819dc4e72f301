/*
 * Declares one call, hideKeyboard, taking the view it applies to.
 */
package com.fenvetro.dxmarket.client

import android.view.View

/**
 * The application as the legacy screens see it (they cast the application context to it); the app's
 * application class is it.
 */
interface DXMarketApplication {
    fun hideKeyboard(view: View)
}
