package com.fenvetro.aurora.mobile.common.domain.primarybuttons

/** The Koin module of the primary-button use case; its definitions are `primaryButtonsDomainModule()`. */
class PrimaryButtonsDomainModule
