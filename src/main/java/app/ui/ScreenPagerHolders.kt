package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** A screen's pager holder, kept while the calling composable stays in composition. */
@Composable
fun rememberScreenPagerHolder(): ScreenPagerHolder = remember { ScreenPagerHolder() }
