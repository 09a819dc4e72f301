/*
 * Creates a Feed from two strings, and Observables of optional items from an int, with or without
 * two text values.
 */
package app.ui;

import io.reactivex.Observable;
import java.util.Optional;

public interface MessageFactory {
    Feed createMessage(String str, String str2);

    Observable<Optional<Object>> createItem(int i);

    Observable<Optional<Object>> createItemWithText(int i, String str, String str2);
}
