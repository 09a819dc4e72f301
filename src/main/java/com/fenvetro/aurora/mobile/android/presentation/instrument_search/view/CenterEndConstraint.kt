/*
 * A reusable constraint block that centers a composable vertically in its ConstraintLayout parent
 * and pins it to the parent's end edge.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.constraintlayout.compose.ConstrainScope

internal object CenterEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        centerVerticallyTo(parent)
        end.linkTo(parent.end)
    }
}
