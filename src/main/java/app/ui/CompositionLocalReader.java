/*
 * Reads a CompositionLocal's value from a persistent composition-local map by delegating to the
 * Compose runtime's read function.
 */
package app.ui;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;

public abstract class CompositionLocalReader {
    public static Object readLocal(PersistentCompositionLocalMap map, CompositionLocal compositionLocal) {
        return CompositionLocalMapKt.read(map, compositionLocal);
    }
}
