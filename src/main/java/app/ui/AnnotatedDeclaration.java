/*
 * Declares a JavaAnnotationOwner that also exposes its backing reflective element and can look up
 * one annotation by qualified name.
 */
package app.ui;

import java.lang.reflect.AnnotatedElement;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner;

public interface AnnotatedDeclaration extends JavaAnnotationOwner {
    AnnotatedElement asAnnotatedElement();

    List getAnnotations();

    ReflectedAnnotation findAnnotation(QualifiedName fqName);
}
