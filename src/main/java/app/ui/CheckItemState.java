/*
 * Lets a check row read its title and its checked flag.
 */
package app.ui;

/** What a check row shows: its title, and whether it is checked. */
public interface CheckItemState {
    String getTitle();

    boolean isChecked();
}
