/*
 * Holds a URL with its opening kind; equality compares both fields.
 */
package com.fenvetro.aurora.mobile.model

/** A link from the server menu, and where it opens. */
data class AppUrl(val url: String, val type: Type) {

    enum class Type { IN_APP, INTERNAL_WEB, EXTERNAL_WEB }
}
