package com.fenvetro.aurora.mobile.model.order_form

/** How long a new order stays: GTC, until it is cancelled. */
enum class NewOrderDurationType { GTC }
