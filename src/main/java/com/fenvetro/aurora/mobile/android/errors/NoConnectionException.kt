package com.fenvetro.aurora.mobile.android.errors

/** The trading server could not be reached. */
class NoConnectionException(cause: Throwable? = null) : Exception(cause?.message, cause)
