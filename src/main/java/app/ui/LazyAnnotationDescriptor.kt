/*
 * Annotation descriptor whose argument map is built once, on first access, through the resolution
 * context's storage, and holds either one mapped entry or none.
 */
package app.ui

internal class LazyAnnotationDescriptor(
    annotation: CallableTypeInfo,
    customResolutionContext: ResolutionContext,
) : BaseAnnotationDescriptor(customResolutionContext, annotation, KnownNames.FqNames.annotationFqName) {
    override val allValueArguments by customResolutionContext.storage.createLazyValue {
        AnnotationArgumentMapper.mapArguments(argument)?.let { mappedArgument ->
            mapOf(AnnotationNames.mappedArgumentName to mappedArgument)
        } ?: emptyMap()
    }
}
