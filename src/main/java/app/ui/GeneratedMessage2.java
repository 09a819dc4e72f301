/*
 * Message holding a repeated list of ItemValue entries, with a single default instance that is
 * built and registered at class load. dynamicMethod answers the base class by code: 1 gives byte
 * 1, 3 gives message info listing ItemValue, 4 a new message, 5 a new ItemBuilder, 6 the default
 * instance, and 2 or any other code null.
 */
package app.ui;

import java.util.List;

public final class GeneratedMessage2 extends GeneratedMessageLite2 implements MessageView {
   private static final GeneratedMessage2 DEFAULT_INSTANCE = new GeneratedMessage2();
   private SortedReadOnlyList items;

   public GeneratedMessage2() {
      this.items = GeneratedMessageLite2.emptyList();
   }

   public static ItemBuilder newBuilder() {
      return (ItemBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static GeneratedMessage2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void addItem(GeneratedMessage2 systemMessage, ItemValue value) {
      // Calling getClass makes a null value throw NullPointerException before the list is touched.
      value.getClass();
      if (!systemMessage.items.isReadOnly()) {
         // The list is replaced by mutableCopy's result when isReadOnly reports false, and then
         // the value is appended.
         systemMessage.items = GeneratedMessageLite2.mutableCopy(systemMessage.items);
      }

      systemMessage.items.add(value);
   }

   public final ItemValue getItem(int i) {
      return (ItemValue)this.items.get(i);
   }

   public final List getItemList() {
      return this.items;
   }

   @Override
   public final Object dynamicMethod(int type, Object first, Object second) {
      switch (type - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objectsToBeDefaultInstance = new Object[]{"", ItemValue.class};
            return GeneratedMessageLite2.newMessageInfo(DEFAULT_INSTANCE, "", objectsToBeDefaultInstance);
         case 3:
            return new GeneratedMessage2();
         case 4:
            return new ItemBuilder(null);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      GeneratedMessageLite2.registerDefaultInstance(GeneratedMessage2.class, DEFAULT_INSTANCE);
   }
}
