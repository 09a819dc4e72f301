/*
 * Returning false keeps the host from navigating back.
 */
package com.fenvetro.dxmarket.client.ui.generic

/**
 * A screen that is asked first when a close request reaches its host; true lets the host navigate back.
 */
interface ClosableFragment {
    fun onCloseRequested(source: Any?): Boolean
}
