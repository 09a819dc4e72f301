package com.fenvetro.aurora.mobile.android.repos.history.model

/** The side of a trade as the server reports it. */
enum class TradeSideData { BUY, BUY_TO_OPEN, BUY_TO_CLOSE, SELL, SELL_TO_OPEN, SELL_TO_CLOSE, UNDEFINED }

/** Whether a trade opened or closed a position. */
enum class PositionEffectData { OPENING, CLOSING, UNDEFINED }
