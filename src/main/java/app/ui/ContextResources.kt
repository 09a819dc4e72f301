/*
 * Adds shortcuts on a context for a colour int and a drawable; drawableOf may return null.
 */
package app.ui

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

fun Context.colorOf(@ColorRes resId: Int) = ContextCompat.getColor(this, resId)

fun Context.drawableOf(@DrawableRes resId: Int) = AppCompatResources.getDrawable(this, resId)
