/*
 * Lite message holding an optional int value, whose presence is tracked by bit 0 of bitField, and
 * a repeated list of longs. The static setters change the given instance directly. addAllValues
 * swaps an unmodifiable list for a mutable copy before appending. dispatchMethod answers the base
 * class's requests for the default instance, new instances, builders and message info.
 */
package app.ui;

import java.util.List;

public final class CounterMessage extends GeneratedMessageLite2 implements LiteMessageOrBuilder {
   private static final CounterMessage DEFAULT_INSTANCE = new CounterMessage();
   private int bitField;
   private int value;
   private LongValueList values;

   static {
      GeneratedMessageLite2.registerDefaultInstance(CounterMessage.class, DEFAULT_INSTANCE);
   }

   public CounterMessage() {
      this.values = GeneratedMessageLite2.emptyLongList();
   }

   public static CounterMessageBuilder newBuilder() {
      return (CounterMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static CounterMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Setting bit 0 is what makes hasValue report true, even when newValue is 0.
    */
   public static void setValue(CounterMessage message, int newValue) {
      message.bitField |= 1;
      message.value = newValue;
   }

   /**
    * The list starts as the shared list from emptyLongList. The modifiable copy has to be made
    * before addAll, because appending to the unmodifiable list would fail.
    */
   public static void addAllValues(CounterMessage message, Iterable newValues) {
      LongValueList current = message.values;
      if (!current.isModifiable()) {
         message.values = GeneratedMessageLite2.mutableCopy(current);
      }

      MessageLists.addAll(newValues, message.values);
   }

   public final long getValueAt(int index) {
      return this.values.getLong(index);
   }

   public final List getValuesList() {
      return this.values;
   }

   public final boolean hasValue() {
      boolean present;
      // Only bit 0 decides presence, and only setValue sets it, so a fresh or default instance
      // reports false.
      if ((this.bitField & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public final Object dispatchMethod(int method, Object arg0, Object arg1) {
      // Works on method - 1. Method 1 returns byte 1, 3 builds message info, 4 a new message, 5 a
      // new builder, and 6 the default instance. Method 2 and any other value return null.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] fields = new Object[]{"", "", ""};
            return GeneratedMessageLite2.newMessageInfo(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new CounterMessage();
         case 4:
            return new CounterMessageBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public final int getValuesCount() {
      return this.values.size();
   }

   public final int getValue() {
      return this.value;
   }
}
