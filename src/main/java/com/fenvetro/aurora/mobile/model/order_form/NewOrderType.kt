package com.fenvetro.aurora.mobile.model.order_form

/** The kind of order a new order form opens with. */
enum class NewOrderType { Market, Limit }
