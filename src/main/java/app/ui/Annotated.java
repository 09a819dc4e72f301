/*
 * A descriptor whose annotations can be listed or looked up by FqName, and which reports whether
 * it is delegated.
 */
package app.ui;

import java.util.Collection;

public interface Annotated extends Descriptor {
    CallableTypeInfo findAnnotation(FqName fqName);

    Collection getAnnotations();

    boolean isDelegated();
}
