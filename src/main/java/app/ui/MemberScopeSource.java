/*
 * Contract for contributing members to a class descriptor. The add methods append functions,
 * nested classes, properties or supertypes for an owner into a collection the caller supplies. The
 * get methods return lists of constructors, functions or nested classes. modifyProperty returns
 * the property to use in place of the given one. Companion.EMPTY is a composite contributor built
 * over an empty list.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

public interface MemberScopeSource {
   Companion COMPANION = Companion.INSTANCE;

   void addFunctions(ClassDescriptor owner, Name name, List result, ResolutionContext context);

   void addNestedClasses(ClassDescriptor owner, Name name, Collection result, ResolutionContext context);

   void addProperties(ClassDescriptor owner, Name name, Collection result, ResolutionContext context);

   void addSupertypes(ClassDescriptor owner, List result, ResolutionContext context);

   List getConstructors(ClassDescriptor owner, ResolutionContext context);

   List getFunctions(ClassDescriptor owner, ResolutionContext context);

   List getNestedClasses(ClassDescriptor owner, ResolutionContext context);

   PropertyData modifyProperty(ClassDescriptor owner, PropertyData property, ResolutionContext context);

   final class Companion {
      public static final Companion INSTANCE = new Companion();
      public static final CompositeDescriptorContributor EMPTY = new CompositeDescriptorContributor(ArrayListBuilder.emptyList());

      public final CompositeDescriptorContributor getEMPTY() {
         return EMPTY;
      }
   }
}
