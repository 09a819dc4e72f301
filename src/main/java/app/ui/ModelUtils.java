/*
 * Reads a NameIndexTable by index: toKey pairs its first and second indices into a NameResolution,
 * and toName turns its name index into a Name through Name.guess.
 */
package app.ui;

public abstract class ModelUtils {
   public static final NameResolution toKey(NameIndexTable table, int index) {
      Intrinsics.checkNotNullParameter(table, "<this>");
      return NameResolution.Companion.of(table.getFirstIndex(index), table.getSecondIndex(index));
   }

   public static final Name toName(NameIndexTable table, int index) {
      Intrinsics.checkNotNullParameter(table, "<this>");
      Name name = Name.guess(table.getNameIndex(index));
      Intrinsics.checkNotNullExpressionValue(name, "guessByFirstCharacter(...)");
      return name;
   }
}
