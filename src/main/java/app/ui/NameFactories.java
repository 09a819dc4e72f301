/*
 * Three factories that each null-check the name and wrap it in a new TextValue; they behave the
 * same and differ only in name, so every call returns a distinct object.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public abstract class NameFactories {
    public static final TextValue createKey(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new TextValue(name);
    }

    public static final TextValue createTag(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new TextValue(name);
    }

    public static final TextValue createLabel(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new TextValue(name);
    }
}
