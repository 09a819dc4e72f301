package app.ui

import com.fenvetro.aurora.mobile.model.AppUrl

/** A call-to-action button of the server menu, shown on the account card. */
data class PrimaryButton(val name: String, val iconName: String?, val url: AppUrl)
