/*
 * A singleton Kotlin Function1 that casts its argument to Map.Entry and passes it to
 * EntryMappers.mapEntry.
 */
package app.ui;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public class EntryMapper implements Function1 {
   public static final EntryMapper INSTANCE = new EntryMapper();

   @Override
   public Object invoke(Object entry) {
      // Any argument that is not a Map.Entry fails here with ClassCastException.
      return EntryMappers.mapEntry((Map.Entry) entry);
   }
}
