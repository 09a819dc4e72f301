/*
 * Maps a value to a result, with a no-argument producer passed alongside it.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public interface Transformer {
   Object transform(Object value, Function0 producer);
}
