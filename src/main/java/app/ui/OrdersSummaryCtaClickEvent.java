/*
 * Analytics event named orders_summary_cta_click, built with null parameters; INSTANCE gives one
 * shared copy to reuse.
 */
package app.ui;

public final class OrdersSummaryCtaClickEvent extends NamedParamsEvent {

  public static final OrdersSummaryCtaClickEvent INSTANCE = new OrdersSummaryCtaClickEvent();

  public OrdersSummaryCtaClickEvent() {
    super("orders_summary_cta_click", null, 2, null);
  }
}
