/*
 * An exception for failed requests, built from optional message, code and cause, or from an error
 * object's message and error code.
 */
package com.fenvetro.dxmarket.client.util

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.pipestone.api.util.ErrorTO

open class RequestException(msg: StringContainer = StringContainer(""), code: String = "", cause: Throwable? = null) : DxException(msg, code, cause) {
    constructor(error: ErrorTO) : this(StringContainer(error.message), error.errorCode)
}
