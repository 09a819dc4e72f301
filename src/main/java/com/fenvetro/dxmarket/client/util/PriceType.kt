package com.fenvetro.dxmarket.client.util

/** Which side of a quote a price is: the bid or the ask. */
enum class PriceType { BID, ASK }
