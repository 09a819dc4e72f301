/*
 * A reusable constraint block that pins a composable's bottom edge to the bottom of its
 * ConstraintLayout parent.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search.view

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        bottom.linkTo(parent.bottom)
    }
}
