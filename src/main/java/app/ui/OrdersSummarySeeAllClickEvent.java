/*
 * Shared event instance named orders_summary_see_all_click; the base constructor gets only the
 * name plus fixed arguments.
 */
package app.ui;

public final class OrdersSummarySeeAllClickEvent extends NamedParamsEvent {
    public static final OrdersSummarySeeAllClickEvent INSTANCE = new OrdersSummarySeeAllClickEvent();

    public OrdersSummarySeeAllClickEvent() {
        super("orders_summary_see_all_click", null, 2, null);
    }
}
