package com.fenvetro.aurora.mobile.pipes.errors

import com.fenvetro.aurora.mobile.core.exceptions.IOException
import com.fenvetro.pipestone.api.util.ErrorTO

/**
 * Creates [PipeBrokenException].
 * @param message the detail message that shows what exactly happened with this pipe.
 * @param code error code in machine readable format
 * @param cause the cause of this exception.
 */
open class PipeBrokenException(
    message: String? = null,
    code: String? = null,
    cause: Throwable? = null
) : IOException("Pipe has been closed with error: [code]: $code, [message]: $message", cause) {

    /**
     * The error's two fields become the message and the code; no cause is attached.
     */
    constructor(error: ErrorTO) : this(error.S(), error.Q(), null)

    /**
     * Message and code stay null, so the text reads "[code]: null, [message]: null".
     */
    constructor(cause: Throwable) : this(null, null, cause)

}
