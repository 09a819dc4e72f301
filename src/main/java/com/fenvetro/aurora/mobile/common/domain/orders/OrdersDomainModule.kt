package com.fenvetro.aurora.mobile.common.domain.orders

/** The Koin module of the orders use cases; its definitions are `ordersDomainModule`. */
class OrdersDomainModule
