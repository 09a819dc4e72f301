/*
 * Holds a shimmer theme, effect and observable bounds. Equality and hashing use only theme and
 * effect, so styles that differ only in bounds compare equal.
 */
package app.ui

import androidx.compose.ui.geometry.Rect

internal class ShimmerStyle(val theme: ShimmerTheme, val effect: ShimmerEffect, rect: Rect?) {
    val bounds = observableOf(rect)

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true

            other?.javaClass != this::class.java -> false

            (other as ShimmerStyle).theme != this.theme -> false

            other.effect != this.effect -> false

            else -> true
        }
    }

    override fun hashCode(): Int {
        return theme.hashCode() * 31 + effect.hashCode()
    }
}
