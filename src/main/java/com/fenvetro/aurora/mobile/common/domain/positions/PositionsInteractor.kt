package com.fenvetro.aurora.mobile.common.domain.positions

import app.ui.GetOpenPositionsUseCase

/** The domain's name for the open-positions use case that the summaries and the chart ask for. */
typealias PositionsInteractor = GetOpenPositionsUseCase
