package com.fenvetro.aurora.mobile.core.exceptions

/** An input/output failure: the one that the retry helpers retry. */
typealias IOException = java.io.IOException

/**
 * An error answer from the server, with its error code (for example "error_session_expired").
 */
open class ApiException(
    val errorCode: String,
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
