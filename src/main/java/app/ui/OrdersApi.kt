package app.ui

import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO

interface OrdersApi {

    fun orders(): ApiCall<Any?, OrderResponseTO>
}
