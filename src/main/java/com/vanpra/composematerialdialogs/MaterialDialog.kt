package com.vanpra.composematerialdialogs

import androidx.compose.runtime.Composable

/** Empty button content. */
internal val composableLambda: @Composable MaterialDialogButtons.() -> Unit = {}
