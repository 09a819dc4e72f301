package com.fenvetro.aurora.mobile.android.presentation.buy_sell_widget

/** Whether the buy/sell buttons sit side by side under the chart or stacked beside it. */
enum class BuySellButtonsWidgetLayout { Horizontal, Vertical }
