/*
 * Analytics event order_entry_take_profit_switch carrying the instrument symbol and the new switch
 * value as a Boolean.
 */
package app.ui;

import kotlin.TuplesKt;

public final class OrderEntryTakeProfitSwitchEvent extends NamedParamsEvent {
   public OrderEntryTakeProfitSwitchEvent(String instrumentSymbol, boolean value) {
      super("order_entry_take_profit_switch", TuplesKt.to("instrument", instrumentSymbol), TuplesKt.to("value", Boolean.valueOf(value)));
   }
}
