/*
 * Exposes the annotations of an Annotated owner as descriptors, mapping each raw annotation
 * through AnnotationMapper with the given ResolutionContext. The mapping function is built once in
 * the constructor from the context's storage manager, and both iterator and findAnnotation reuse
 * it. findAnnotation prefers the mapped raw annotation and otherwise falls back to
 * AnnotationMapper.findMappedAnnotation. hasAnnotation is handed to the shared lookup in
 * Annotations.AnnotationLookup.
 */
package app.ui;

import java.util.Iterator;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt___SequencesKt;

public final class LazyAnnotations implements Annotations {

    public final ResolutionContext context;
    public final Annotated annotationOwner;
    /**
     * Passed unchanged to every mapAnnotation call made by annotationsByFqName.
     */
    public final boolean useDefaultQualifiers;
    public final MemoizedFunction annotationsByFqName;

    public LazyAnnotations(ResolutionContext c, Annotated annotationOwner, boolean useDefaultQualifiers) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(annotationOwner, "annotationOwner");
        this.context = c;
        this.annotationOwner = annotationOwner;
        this.useDefaultQualifiers = useDefaultQualifiers;
        this.annotationsByFqName = c.getComponents().getStorageManager().createMemoizedFunction(annotation -> {
            Intrinsics.checkNotNullParameter(annotation, "annotation");
            return AnnotationMapper.INSTANCE.mapAnnotation((CallableTypeInfo) annotation, this.context, this.useDefaultQualifiers);
        });
    }

    public LazyAnnotations(ResolutionContext resolutionContext, Annotated annotated, boolean useDefaultQualifiers, int i, DefaultConstructorMarker marker) {
        // Bit 4 of the mask marks the third argument as omitted. For example, a mask of 4 forces
        // useDefaultQualifiers to false whatever value was passed.
        this(resolutionContext, annotated, (i & 4) != 0 ? false : useDefaultQualifiers);
    }

    @Override
    public boolean isEmpty() {
        // An owner with no raw annotations still counts as non-empty when it is delegated.
        return this.annotationOwner.getAnnotations().isEmpty() && !this.annotationOwner.isDelegated();
    }

    @Override
    public Iterator iterator() {
        // The owner's raw annotations go to the sequence helpers together with
        // annotationsByFqName, along with the findMappedAnnotation result for the BuiltinNames
        // extraAnnotation name.
        return SequencesKt___SequencesKt.q(SequencesKt___SequencesKt.C(SequencesKt___SequencesKt.z(CollectionsKt___CollectionsKt.d0((Iterable) this.annotationOwner.getAnnotations()), this.annotationsByFqName), AnnotationMapper.INSTANCE.findMappedAnnotation(BuiltinNames.FqNames.extraAnnotation, this.annotationOwner, this.context))).iterator();
    }

    @Override
    public AnnotationDescriptor findAnnotation(FqName fqName) {
        AnnotationDescriptor descriptor;
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        CallableTypeInfo annotation = this.annotationOwner.findAnnotation(fqName);
        // Falls back to findMappedAnnotation in two cases: when the owner lacks the raw
        // annotation, and when mapping that annotation yields null.
        return (annotation == null || (descriptor = (AnnotationDescriptor) this.annotationsByFqName.invoke(annotation)) == null) ? AnnotationMapper.INSTANCE.findMappedAnnotation(fqName, this.annotationOwner, this.context) : descriptor;
    }

    @Override
    public boolean hasAnnotation(FqName fqName) {
        return Annotations.AnnotationLookup.containsAnnotation(this, fqName);
    }
}
