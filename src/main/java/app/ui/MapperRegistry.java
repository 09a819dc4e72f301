/*
 * Holds an ordered list of type converters and picks one for a source and target class pair. Each
 * converter is checked on entry, and one that can map a pair already covered by a registered
 * converter is rejected. find returns the first converter in iteration order that can map the
 * pair, and throws if none can. The inner MappingParams is the resolver given to a converter: it
 * can hand a nested conversion back to the enclosing registry with its own parameter list, or look
 * up a named, typed parameter value.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import core.ParamEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class MapperRegistry {

   public final List mappings;

   /**
    * Each input converter goes through addMapping, so a duplicate in the input throws
    * IllegalArgumentException partway through construction.
    */
   public MapperRegistry(List mappings) {
      Intrinsics.checkNotNullParameter(mappings, "mappings");
      this.mappings = new ArrayList<>();
      Iterator iterator = mappings.iterator();
      while (iterator.hasNext()) {
         addMapping((TypeConverter) iterator.next());
      }
   }

   public final void addMapping(TypeConverter other) {
      Intrinsics.checkNotNullParameter(other, "other");
      if (!canAdd(other)) {
         throw new IllegalArgumentException("There are two identical mappers like " + other
               + ". TypeConverter doesn't support identical mappers with different generic params yet.");
      }
      this.mappings.add(other);
   }

   /**
    * Takes the collection to search as an argument rather than always using mappings; the first
    * converter whose canMap accepts the pair wins.
    */
   public final TypeConverter find(Collection collection, KClass classFrom, KClass classTo) {
      Intrinsics.checkNotNullParameter(collection, "<this>");
      Intrinsics.checkNotNullParameter(classFrom, "kFrom");
      Intrinsics.checkNotNullParameter(classTo, "kTo");
      Iterator iterator = collection.iterator();
      TypeConverter found = null;
      while (iterator.hasNext()) {
         TypeConverter candidate = (TypeConverter) iterator.next();
         if (candidate.canMap(classFrom, classTo)) {
            found = candidate;
            break;
         }
      }
      if (found == null) {
         throw new IllegalStateException("No mapping for types " + classFrom + " -> " + classTo);
      }
      return found;
   }

   /**
    * Returns the registry's own list, so anything added to it directly skips the canAdd check.
    */
   public final List getMappings() {
      return this.mappings;
   }

   // True when no registered mapper already handles the new mapper's type pair.
   public final boolean canAdd(TypeConverter mapper) {
      Iterator iterator = this.mappings.iterator();
      while (iterator.hasNext()) {
         TypeConverter existing = (TypeConverter) iterator.next();
         // The new mapper is asked about each existing mapper's pair, not the reverse: with A→B
         // registered, a new converter whose canMap(A, B) is true is rejected.
         if (mapper.canMap(existing.getKFrom(), existing.getKTo())) {
            return false;
         }
      }
      return true;
   }

   /**
    * Inner class, so each instance is tied to the registry that created it and resolves nested
    * calls through that registry.
    */
   public final class MappingParams implements TypeResolver {
      public final List params;

      @Override
      public Object resolveCall(Object param, KClass classFrom, KClass classTo, List<ParamEntry> params) {
         Intrinsics.checkNotNullParameter(param, "obj");
         Intrinsics.checkNotNullParameter(classFrom, "kFrom");
         Intrinsics.checkNotNullParameter(classTo, "kTo");
         Intrinsics.checkNotNullParameter(params, "params");
         // The nested converter gets a fresh MappingParams over the given list only, not the
         // current params. It throws IllegalStateException if no registered converter maps the
         // pair.
         return MapperRegistry.this.find(MapperRegistry.this.getMappings(), classFrom, classTo).convert(new MappingParams(params), param);
      }

      @Override
      public Object resolveValue(String key, KClass classL) {
         Intrinsics.checkNotNullParameter(key, "key");
         Intrinsics.checkNotNullParameter(classL, "type");
         Iterator iterator = this.params.iterator();

         ParamEntry match = null;
         while (iterator.hasNext()) {
            ParamEntry entry = (ParamEntry) iterator.next();
            // An entry matches only on an equal key and a value of the requested type; the first
            // match in list order is used.
            if (Intrinsics.areEqual(entry.getKey(), key) && classL.isInstance(entry.getValue())) {
               match = entry;
               break;
            }
         }

         Object value = match != null ? match.getValue() : null;
         // isInstance is false for null, so a null value never matches, and null here always means
         // no match was found.
         if (value == null) {
            throw new IllegalStateException("No param of key '" + key + "' and type '" + classL + "' is present");
         }

         return value;
      }

      public MappingParams(List params) {
         Intrinsics.checkNotNullParameter(params, "params");
         this.params = params;
      }
   }
}
