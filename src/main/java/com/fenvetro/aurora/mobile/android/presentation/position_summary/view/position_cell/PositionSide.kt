package com.fenvetro.aurora.mobile.android.presentation.position_summary.view.position_cell

/** Which way a position is open: bought (a positive quantity) or sold. */
enum class PositionSide { Buy, Sell }
