/*
 * Defines an iterable set of annotation descriptors that can be queried by fully qualified name,
 * plus a factory that hands out one shared empty instance or wraps a non-empty list. The lookup
 * helpers scan an Annotations by iteration for the first descriptor whose name equals the query,
 * and turn a find result into a yes or no answer.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public interface Annotations extends Iterable, MappedMarker {
	Factory Companion = Factory.INSTANCE;

	boolean isEmpty();

	AnnotationDescriptor findAnnotation(FqName fqName);

	boolean hasAnnotation(FqName fqName);

	public static final class Factory {
		public static final Factory INSTANCE = new Factory();
		/**
		 * Shared empty instance: findAnnotation returns null after its null check, so
		 * hasAnnotation on it is always false and iteration yields nothing.
		 */
		public static final Annotations EMPTY = new Annotations() {
			@Override
			public AnnotationDescriptor findAnnotation(FqName fqName) {
				Intrinsics.checkNotNullParameter(fqName, "fqName");
				return null;
			}

			@Override
			public boolean isEmpty() {
				return true;
			}

			@Override
			public Iterator iterator() {
				return ArrayListBuilder.emptyList().iterator();
			}

			@Override
			public String toString() {
				return "EMPTY";
			}

			@Override
			public boolean hasAnnotation(FqName fqName) {
				return AnnotationLookup.containsAnnotation(this, fqName);
			}
		};

		/**
		 * Every empty list maps to the same EMPTY object instead of a new wrapper; only a
		 * non-empty list is handed to AnnotationsImpl.
		 */
		public final Annotations create(List annotations) {
			Intrinsics.checkNotNullParameter(annotations, "annotations");
			Annotations result;
			if (annotations.isEmpty()) {
				result = EMPTY;
			}
			else {
				result = new AnnotationsImpl(annotations);
			}

			return result;
		}

		public final Annotations getEMPTY() {
			return EMPTY;
		}
	}

	public abstract class AnnotationLookup {
		/**
		 * Linear scan that returns the first match in iteration order, or null once the iterator
		 * runs out; each element is cast to AnnotationDescriptor, so an element of another type
		 * throws ClassCastException.
		 */
		public static AnnotationDescriptor findAnnotationOf(Annotations annotations, FqName fqName) {
			Intrinsics.checkNotNullParameter(fqName, "fqName");
			Iterator iterator = annotations.iterator();
			Object annotation;
			while (true) {
				if (!iterator.hasNext()) {
					annotation = null;
					break;
				}
				annotation = iterator.next();
				if (!Intrinsics.areEqual(((AnnotationDescriptor)annotation).getFqName(), fqName)) {
					continue;
				}
				break;
			}
			return (AnnotationDescriptor)annotation;
		}

		/**
		 * Delegates to the instance's own findAnnotation, so an override there decides the answer;
		 * the result is true exactly when that call returns non-null.
		 */
		public static boolean containsAnnotation(Annotations annotations, FqName fqName) {
			Intrinsics.checkNotNullParameter(fqName, "fqName");
			AnnotationDescriptor annotation = annotations.findAnnotation(fqName);
			boolean found = false;
			if (annotation != null) {
				found = true;
			}
			return found;
		}

	}
}
