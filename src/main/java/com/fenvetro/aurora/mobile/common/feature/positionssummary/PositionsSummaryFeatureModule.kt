package com.fenvetro.aurora.mobile.common.feature.positionssummary

/** The Koin module of the positions summary feature; its definitions are `positionsSummaryFeatureModule()`. */
class PositionsSummaryFeatureModule
