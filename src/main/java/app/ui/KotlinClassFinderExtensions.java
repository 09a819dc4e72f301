/*
 * Two argument-checked lookups on a yq3 finder, one by class id and one by Java class. Each
 * returns the a() value of the finder's result, or null when the finder returns none.
 */
package app.ui;

public abstract class KotlinClassFinderExtensions {
    public static final kotlin.reflect.jvm.internal.impl.load.kotlin.f findKotlinClass(yq3 finder, yf0 classId, dl3 jvmMetadataVersion) {
        id3.h(finder, "<this>");
        id3.h(classId, "classId");
        id3.h(jvmMetadataVersion, "jvmMetadataVersion");
        yq3.a classResult = finder.b(classId, jvmMetadataVersion);
        // A null result means no match; it is returned as null instead of being dereferenced.
        if (classResult != null) {
            return classResult.a();
        }
        return null;
    }

    public static final kotlin.reflect.jvm.internal.impl.load.kotlin.f findKotlinClassByJava(yq3 finder, bf3 javaClass, dl3 jvmMetadataVersion) {
        id3.h(finder, "<this>");
        id3.h(javaClass, "javaClass");
        id3.h(jvmMetadataVersion, "jvmMetadataVersion");
        yq3.a classResult = finder.c(javaClass, jvmMetadataVersion);
        if (classResult != null) {
            return classResult.a();
        }
        return null;
    }
}
