package app.ui

import android.content.Context
import android.content.pm.PackageInfo
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

fun Context.colorOf(@ColorRes resId: Int) = ContextCompat.getColor(this, resId)

fun Context.drawableOf(@DrawableRes resId: Int) = AppCompatResources.getDrawable(this, resId)

/**
 * Throws ClassCastException unless the Application implements ConfigProvider3.
 */
fun Context.appScopeOf(): VendorContext = (applicationContext as ConfigProvider3).getConfig()

/**
 * Throws ClassCastException unless the Application implements HasAuthorizedScope.
 */
fun Context.authorizedScopeOf(): ClientComponent =
    (applicationContext as HasAuthorizedScope).scope

/**
 * Flags 0 requests no optional fields.
 */
fun Context.packageInfoOf(): PackageInfo = packageManager.getPackageInfo(packageName, 0)

fun Context.versionNameOf(): String = packageInfoOf().versionName.toString()
