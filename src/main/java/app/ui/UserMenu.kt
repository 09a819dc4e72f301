package app.ui

import com.fenvetro.aurora.mobile.android.repos.user.model.MenuItem

/**
 * The user's menu and whether the server lets the user delete the profile.
 */
data class UserMenu(
    val menuItems: List<MenuItem>,
    val isUserDeletionEnabled: Boolean,
)
