package com.fenvetro.aurora.mobile.model.order_form

/** The order form of an account: margin or cash. */
enum class OrderFormType { Margin, Cash }
