package com.fenvetro.aurora.mobile.common.domain.menu

/** The Koin module of the menu use cases; its definitions are `menuDomainModule`. */
class MenuDomainModule
