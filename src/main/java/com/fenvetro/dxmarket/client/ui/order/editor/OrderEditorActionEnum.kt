/*
 * MODIFY_POSITION alone changes which fields and title the editor shows.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

/** What the order editor is opened for. */
enum class OrderEditorActionEnum {
    NEW_ORDER,
    MODIFY_ORDER,
    CLOSE_POSITION,
    MODIFY_POSITION,
}
