package com.fenvetro.aurora.mobile.android.errors

/** The server no longer accepts the saved login token: the user has to log in again. */
class SessionExpiredException(cause: Throwable) : Exception(cause.message, cause)
