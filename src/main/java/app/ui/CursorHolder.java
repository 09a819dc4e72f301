/*
 * Holds a mutable Cursor reference. The constructor ignores its owner argument and leaves cursor
 * null.
 */
package app.ui;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder(CursorOwner owner) {
    }
}
