/*
 * Map descriptor named "kotlin.collections.LinkedHashMap", passing the key and value descriptors
 * on to m34.
 */
package app.ui;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LinkedHashMapDescriptor extends m34 {
   public LinkedHashMapDescriptor(SerialDescriptor keyDesc, SerialDescriptor valueDesc) {
      super("kotlin.collections.LinkedHashMap", keyDesc, valueDesc, null);
   }
}
