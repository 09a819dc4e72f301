package app.ui;

import java.lang.reflect.AnnotatedElement;
import java.util.List;

public interface AnnotatedDeclaration extends AnnotationHolder {
    AnnotatedElement asAnnotatedElement();

    List getAnnotations();

    /**
     * Looks up a single annotation by its fully qualified name.
     */
    ReflectedAnnotation findAnnotation(QualifiedName fqName);
}
