/*
 * Contract for order entry logic: it binds an order, creates state and entries, updates an entry's
 * kind for an order type, and reports titles, count, editability and status.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO;

public interface OrderEntryPresenter2 {
    String titleFor(int index);

    OrderEntryState createState();

    void bindOrder(OrderEntry order);

    EntryModel createEntry(EntryConfig config);

    boolean isEditable();

    KeyCodec resolveFields();

    TypedEntry createEntryFor(String type, OrderEntry order);

    EntryKind updateEntry(OrderEntry order, OrderEntryTypeTO type, EntryKind kind);

    int getEntryCount();

    EventListener2 getStatus();
}
