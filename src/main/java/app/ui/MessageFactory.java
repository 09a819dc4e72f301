package app.ui;

/**
 * Builds messages and item streams, with or without text.
 */
public interface MessageFactory {
    Message createMessage(String str, String str2);

    ItemStream createItem(int i);

    ItemStream createItemWithText(int i, String str, String str2);
}
