/*
 * Presents several member scopes as one, asking them in array order for each lookup. Classifier
 * lookup returns the first suitable single answer, while function, variable and descriptor lookups
 * fold every scope's result through CollectionUtils2.mergeCollections, and the name queries union
 * into insertion-ordered sets. The Companion builds instances: create skips the shared Empty scope
 * and splices in the scopes of nested chains, then createOrSingle builds a chain only when two or
 * more scopes remain. The scope array is set at construction and read by getScopes$p during
 * flattening.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt___ArraysKt;

public final class ChainedMemberScope implements KotlinSimpleType {
   public static final Companion Companion = new Companion(null);
   public final String debugName;
   /**
    * Lookup order follows this array: earlier scopes win in getClassifier, and their elements are
    * placed first in merged results.
    */
   public final KotlinSimpleType[] scopes;

   public ChainedMemberScope(String debugName, KotlinSimpleType[] scopes) {
      this.debugName = debugName;
      this.scopes = scopes;
   }

   /**
    * Used by Companion.createOrSingle; the marker argument is ignored and only the name and array
    * are kept.
    */
   public ChainedMemberScope(String debugName, KotlinSimpleType[] scopes, DefaultConstructorMarker marker) {
      this(debugName, scopes);
   }

   /**
    * Scans every scope in order and returns the first classifier that is not a ClassDescriptorView
    * marked isExpect; a marked one is kept only if it is the first seen. So scopes yielding
    * [expect A, expect B, plain C] give C, [expect A, expect B] give A, and no hits at all give
    * null.
    */
   @Override
   public ClassifierDescriptor getClassifier(Name name, ValueProvider location) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(location, "location");
      KotlinSimpleType[] scopes = this.scopes;
      int length = scopes.length;
      ClassifierDescriptor fallback = null;

      for(int i = 0; i < length; ++i) {
         ClassifierDescriptor classifier = scopes[i].getClassifier(name, location);
         if (classifier != null) {
            // expect declarations are only used when no other classifier is found
            if (classifier instanceof ClassDescriptorView && ((ClassDescriptorBase)classifier).isExpect()) {
               if (fallback == null) {
                  fallback = classifier;
               }
            } else {
               return classifier;
            }
         }
      }

      return fallback;
   }

   /**
    * Zero scopes give an empty list and one scope is delegated to directly. With more, merged
    * stays null until some scope returns a non-empty collection, so if every scope is empty the
    * result is an empty set. For example, results [f], [] and [f, g] fold to [f], then stay [f],
    * then become the set {f, g}.
    */
   @Override
   public Collection getDescriptors(DescriptorKindFilter kindFilter, ActionConsumer nameFilter) {
      Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
      Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
      Object merged = null;
      KotlinSimpleType[] scopes = this.scopes;
      int count = scopes.length;
      Collection result;
      switch(count) {
      case 0:
         result = ArrayListBuilder.emptyList();
         break;
      case 1:
         result = scopes[0].getDescriptors(kindFilter, nameFilter);
         break;
      default:
         int length = scopes.length;

         for(int i = 0; i < length; ++i) {
            KotlinSimpleType scope = scopes[i];
            merged = CollectionUtils2.mergeCollections((Collection)merged, scope.getDescriptors(kindFilter, nameFilter));
         }

         if (merged != null) {
            result = (Collection)merged;
         } else {
            result = (Collection)SetsKt.emptySet();
         }
      }

      return result;
   }

   /**
    * Same zero, one or many pattern as getDescriptors, keyed by name and location. Duplicates
    * collapse only when two non-empty results are merged, because that merge goes through a
    * LinkedHashSet; a single non-empty result is returned as the scope gave it.
    */
   @Override
   public Collection getFunctions(Name name, ValueProvider location) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(location, "location");
      Object merged = null;
      KotlinSimpleType[] scopes = this.scopes;
      int count = scopes.length;
      Collection result;
      switch(count) {
      case 0:
         result = ArrayListBuilder.emptyList();
         break;
      case 1:
         result = scopes[0].getFunctions(name, location);
         break;
      default:
         int length = scopes.length;

         for(int i = 0; i < length; ++i) {
            KotlinSimpleType scope = scopes[i];
            merged = CollectionUtils2.mergeCollections((Collection)merged, scope.getFunctions(name, location));
         }

         if (merged != null) {
            result = (Collection)merged;
         } else {
            result = (Collection)SetsKt.emptySet();
         }
      }

      return result;
   }

   /**
    * Unions every scope's function names into a LinkedHashSet, so names keep scope order and a
    * name found in two scopes appears once.
    */
   @Override
   public Set getFunctionNames() {
      KotlinSimpleType[] scopes = this.scopes;
      Set names = new LinkedHashSet();
      int length = scopes.length;

      for(int i = 0; i < length; ++i) {
         KotlinSimpleType scope = scopes[i];
         CollectionHelpers.addAllTo(names, (Iterable)scope.getFunctionNames());
      }

      return names;
   }

   /**
    * Unlike the other name queries, a null from any scope makes the whole answer null, and the
    * names gathered so far are discarded rather than returned as a partial set.
    */
   @Override
   public Set getClassifierNames() {
      Iterator iterator = ArraysKt___ArraysKt.asIterable(this.scopes).iterator();
      Set names = new LinkedHashSet();

      while(iterator.hasNext()) {
         Set scopeNames = ((KotlinSimpleType)iterator.next()).getClassifierNames();
         if (scopeNames == null) {
            return null;
         }

         CollectionHelpers.addAllTo(names, (Iterable)scopeNames);
      }

      return names;
   }

   /**
    * Same zero, one or many merge as getFunctions, applied to variables.
    */
   @Override
   public Collection getVariables(Name name, ValueProvider location) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(location, "location");
      Object merged = null;
      KotlinSimpleType[] scopes = this.scopes;
      int count = scopes.length;
      Collection result;
      switch(count) {
      case 0:
         result = ArrayListBuilder.emptyList();
         break;
      case 1:
         result = scopes[0].getVariables(name, location);
         break;
      default:
         int length = scopes.length;

         for(int i = 0; i < length; ++i) {
            KotlinSimpleType scope = scopes[i];
            merged = CollectionUtils2.mergeCollections((Collection)merged, scope.getVariables(name, location));
         }

         if (merged != null) {
            result = (Collection)merged;
         } else {
            result = (Collection)SetsKt.emptySet();
         }
      }

      return result;
   }

   /**
    * Same ordered union as getFunctionNames, over variable names.
    */
   @Override
   public Set getVariableNames() {
      KotlinSimpleType[] scopes = this.scopes;
      Set names = new LinkedHashSet();
      int length = scopes.length;

      for(int i = 0; i < length; ++i) {
         KotlinSimpleType scope = scopes[i];
         CollectionHelpers.addAllTo(names, (Iterable)scope.getVariableNames());
      }

      return names;
   }

   /**
    * Shows only the debug name given at creation, not the scopes.
    */
   @Override
   public String toString() {
      return this.debugName;
   }

   /**
    * Reads another chain's scope array; create uses it to splice nested chains into the new list.
    */
   public static final KotlinSimpleType[] getScopes$p(ChainedMemberScope scope) {
      return scope.scopes;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Zero scopes map to the shared Empty.EMPTY and a single scope is returned unwrapped, so a
       * chain object exists only for two or more scopes; those are copied into a new array.
       */
      public final KotlinSimpleType createOrSingle(String debugName, List scopes) {
         Intrinsics.checkNotNullParameter(debugName, "debugName");
         Intrinsics.checkNotNullParameter(scopes, "scopes");
         KotlinSimpleType result;
         switch(scopes.size()) {
         case 0:
            result = KotlinSimpleType.Empty.EMPTY;
            break;
         case 1:
            result = (KotlinSimpleType)scopes.get(0);
            break;
         default:
            Object[] array = scopes.toArray(new KotlinSimpleType[0]);
            result = new ChainedMemberScope(debugName, (KotlinSimpleType[])array, null);
         }

         return result;
      }

      /**
       * Both arguments are checked for null first. With scopes [X, chain(Y, Z), EMPTY], the list
       * handed to createOrSingle is [X, Y, Z]. Only one level is spliced, and EMPTY entries inside
       * a spliced chain are not filtered here.
       */
      public final KotlinSimpleType create(String debugName, Iterable scopes) {
         Intrinsics.checkNotNullParameter(debugName, "debugName");
         Intrinsics.checkNotNullParameter(scopes, "scopes");
         ScopeList list = new ScopeList();
         Iterator iterator = scopes.iterator();

         while(iterator.hasNext()) {
            KotlinSimpleType scope = (KotlinSimpleType)iterator.next();
            if (scope != KotlinSimpleType.Empty.EMPTY) {
               // nested chains are flattened into this one
               if (scope instanceof ChainedMemberScope) {
                  CollectionHelpers.addAllTo((Collection)list, ChainedMemberScope.getScopes$p((ChainedMemberScope)scope));
               } else {
                  list.add(scope);
               }
            }
         }

         return this.createOrSingle(debugName, (List)list);
      }
   }
}
