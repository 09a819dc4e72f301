package com.fenvetro.aurora.mobile.common.domain.shortcuts

/** The Koin module of the shortcut use cases; its definitions are `shortcutsDomainModule`. */
class ShortcutsDomainModule
