package app.ui;

import java.util.Map;

/**
 * Stateless, so the shared INSTANCE can be reused. An argument that is not a Map.Entry throws
 * ClassCastException.
 */
public class EntryMapper implements ValueCallback {
   public static final EntryMapper INSTANCE = new EntryMapper();

   @Override
   public Object invoke(Object entry) {
      return EntryMappers.mapEntry((Map.Entry) entry);
   }
}
