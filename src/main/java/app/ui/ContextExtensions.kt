/*
 * Casts the application context to interfaces that the Application must implement to reach
 * app-wide objects, and reads this app's own package info with no flags.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageInfo

/**
 * Throws ClassCastException unless the Application implements HasAppScope.
 */
fun Context.appScopeOf(): VendorContext = (applicationContext as HasAppScope).getConfig()

fun Context.authorizedScopeOf(): ClientComponent =
    (applicationContext as HasAuthorizedScope).scope

fun Context.packageInfoOf(): PackageInfo = packageManager.getPackageInfo(packageName, 0)

fun Context.versionNameOf(): String = packageInfoOf().versionName.toString()
