/*
 * Lookup interface that, for a given class descriptor, yields its constructors, its functions, its
 * nested classifiers, or the functions matching a Name. EmptyDescriptorProvider is a shared
 * stateless implementation. Each of its methods null-checks its arguments and then returns
 * ArrayListBuilder.emptyList(), so callers can use INSTANCE in place of a real provider.
 */
package app.ui;

import java.util.Collection;

public interface DescriptorProvider {

    Collection getConstructors(ClassDescriptor classDescriptor);

    Collection getFunctions(ClassDescriptor classDescriptor);

    Collection getNestedClassifiers(ClassDescriptor classDescriptor);

    Collection getFunctionsByName(Name name, ClassDescriptor classDescriptor);

    final class EmptyDescriptorProvider implements DescriptorProvider {
        /**
         * Single shared instance; the class holds no state, so one copy serves all callers.
         */
        public static final EmptyDescriptorProvider INSTANCE = new EmptyDescriptorProvider();

        @Override
        public Collection getConstructors(ClassDescriptor classDescriptor) {
            Checks.checkParameterNotNull(classDescriptor, "classDescriptor");
            return ArrayListBuilder.emptyList();
        }

        @Override
        public Collection getFunctions(ClassDescriptor classDescriptor) {
            Checks.checkParameterNotNull(classDescriptor, "classDescriptor");
            return ArrayListBuilder.emptyList();
        }

        @Override
        public Collection getNestedClassifiers(ClassDescriptor classDescriptor) {
            Checks.checkParameterNotNull(classDescriptor, "classDescriptor");
            return ArrayListBuilder.emptyList();
        }

        @Override
        public Collection getFunctionsByName(Name name, ClassDescriptor classDescriptor) {
            Checks.checkParameterNotNull(name, "name");
            Checks.checkParameterNotNull(classDescriptor, "classDescriptor");
            return ArrayListBuilder.emptyList();
        }
    }
}
