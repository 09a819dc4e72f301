/*
 * Builds a child qualified name by appending one identifier segment to a parent name. childOf and
 * safeChildOf only delegate to child2 and safeChild. The safe variant appends to an unsafe name
 * and then converts the result to a safe FqName. Both check that the result is non-null.
 */
package app.ui;

public abstract class FqNameUtils {
    public static final FqName childOf(FqName fqName, String shortName) {
        return child2(fqName, shortName);
    }

    public static final FqName safeChildOf(FqNameUnsafe fqNameUnsafe, String shortName) {
        return safeChild(fqNameUnsafe, shortName);
    }

    public static final FqName child2(FqName fqName, String shortName) {
        FqName child = fqName.child(Name.identifier(shortName));
        Intrinsics.checkNotNullExpressionValue(child, "child(...)");
        return child;
    }

    public static final FqName safeChild(FqNameUnsafe fqNameUnsafe, String shortName) {
        FqName safe = fqNameUnsafe.child(Name.identifier(shortName)).toSafe();
        Intrinsics.checkNotNullExpressionValue(safe, "toSafe(...)");
        return safe;
    }
}
