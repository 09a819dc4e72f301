/*
 * Shows position detail cards in a list, writing each card's title and its text or pips value into
 * the item binding; items match when their values are equal and have the same content when their
 * titles match.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details

import com.fenvetro.dxmarket.library.databinding.CardItemBinding
import app.ui.BindingListAdapter

class CardAdapter : BindingListAdapter<CardContentState, CardItemBinding>(CardItemBinding::inflate) {

  override fun isItemSame(oldItem: CardContentState, newItem: CardContentState): Boolean =
      oldItem.value == newItem.value

  override fun isContentSame(oldItem: CardContentState, newItem: CardContentState): Boolean =
      oldItem.title == newItem.title

  override fun bindItem(item: CardContentState, binding: CardItemBinding): Unit = with(binding) {
    title.text = item.title
    // A text value fills the text of the value view, and a pips value fills its pipsText.
    when (val value = item.value) {
      is PositionDetailsValue.TextValue -> binding.value.text = value.text
      is PositionDetailsValue.PipsValue -> binding.value.pipsText = value.pipsText
    }
  }
}
