/*
 * Exposes an annotation list obtained from storageManager.createLazyValue(compute) through the
 * Annotations interface; isEmpty and iterator read that list, while findAnnotation and
 * hasAnnotation defer to the interface defaults.
 */
package app.ui

open class LazyAnnotations2(storageManager: StorageManager, compute: FunctionNoArg) : Annotations {
    val annotations: List<AnnotationDescriptor2> by storageManager.createLazyValue(compute)

    override fun isEmpty(): Boolean = annotations.isEmpty()

    override fun iterator(): Iterator<AnnotationDescriptor2> = annotations.iterator()

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor2? =
        super.findAnnotation(fqName)

    override fun hasAnnotation(fqName: FqName): Boolean =
        super.hasAnnotation(fqName)
}
