/*
 * Collection descriptor built over an element descriptor, reporting the serial name
 * kotlin.collections.HashSet.
 */
package app.ui;

public final class HashSetSerializer extends CollectionLikeDescriptor {
   public HashSetSerializer(kotlinx.serialization.descriptors.a elementDesc) {
      super(elementDesc, null);
      Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
   }

   @Override
   public String getSerialName() {
      return "kotlin.collections.HashSet";
   }
}
