/*
 * Wraps a non-null name string. toString returns the string unchanged, so the value prints as the
 * plain name.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayName {
    public final String name;

    public DisplayName(String name) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
