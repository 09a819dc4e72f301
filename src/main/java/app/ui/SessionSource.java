package app.ui;

/**
 * Lifecycle-bound source of session items with a label and name lookup.
 */
public interface SessionSource extends Lifecycle2 {

    ItemStream getItems();

    boolean containsName(String str);

    CharSequence getLabel();
}
