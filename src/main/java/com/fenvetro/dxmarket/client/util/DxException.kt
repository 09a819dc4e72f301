/*
 * Base for the app's exceptions, holding a message container and an error code, which toString
 * prints together.
 */
package com.fenvetro.dxmarket.client.util

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer

abstract class DxException(@JvmField val msg: StringContainer, @JvmField val code: String, cause: Throwable?) :
    Exception(cause) {
    override fun toString(): String {
        return "CODE: $code, MSG: $msg"
    }
}
