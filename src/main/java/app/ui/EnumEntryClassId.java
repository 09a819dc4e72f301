/*
 * Named annotation argument that holds an enum constant and reports that constant's enum class id
 * and its entry name.
 */
package app.ui;

public final class EnumEntryClassId extends NamedArgument implements EnumArgument {
   public final Enum value;

   public EnumEntryClassId(Name name, Enum value) {
      super(name, null);
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   @Override
   public ClassIdentifier getEnumClassId() {
      Class valueClass = this.value.getClass();
      Class enumClass = valueClass;
      // A constant with its own body is an instance of an anonymous subclass that is not itself an
      // enum, so the enclosing enum class is used instead.
      if (!valueClass.isEnum()) {
         enumClass = valueClass.getEnclosingClass();
      }

      Intrinsics.checkNotNull(enumClass);
      return ClassIds.classIdOf(enumClass);
   }

   @Override
   public Name getEntryName() {
      return Name.identifier(this.value.name());
   }
}
