/*
 * Maps a method name to the property names it could belong to, using accessor prefixes.
 * toPropertyNames picks one of three results from two tests on the name's string: a single-item
 * list from getPropertyName, both setter forms from getAccessorNames, or a list from s30. Every
 * path ends in dropAccessorPrefix, reached through dropAccessorPrefixOrDefault, which turns a bit
 * mask into the last two arguments.
 */
package app.ui;

import java.util.List;

import kotlin.text.StringsKt__StringsKt;
import app.ui.aj0;
import app.ui.ak3;
import app.ui.gy6;
import app.ui.id3;
import app.ui.n70;
import app.ui.nc4;
import app.ui.s30;

public abstract class PropertyNames {
    /**
     * Returns a list of property names that can correspond to a function with this name.
     */
    public static final List toPropertyNames(nc4 name) {
        id3.h(name, "name");
        String asString = name.c();
        id3.g(asString, "asString(...)");
        return ak3.c(asString) ? aj0.q(getPropertyName(name)) : ak3.d(asString) ? getAccessorNames(name) : s30.a_4.b(name);
    }

    public static final nc4 getPropertyName(nc4 methodName) {
        id3.h(methodName, "methodName");
        // Mask 12 forces the third argument to true and the fourth to null, so a match goes
        // through the nc4.i-checked branch; when "get" gives null, "is" is tried next.
        nc4 name = dropAccessorPrefixOrDefault(methodName, "get", false, (String) null, 12, (Object) null);
        if (name == null) {
            // Mask 8 leaves the third argument false, so a match returns methodName itself
            // unchanged rather than a stripped name.
            name = dropAccessorPrefixOrDefault(methodName, "is", false, (String) null, 8, (Object) null);
        }
        return name;
    }

    public static final nc4 toSetterName(nc4 methodName, boolean withIsPrefix) {
        id3.h(methodName, "methodName");
        // Mask 4 forces the third argument to true but keeps the given replacement prefix, so
        // withIsPrefix builds the result from "is" plus r0's output, while without it the
        // nc4.i-checked branch runs.
        return dropAccessorPrefixOrDefault(methodName, "set", false, (String) (withIsPrefix ? "is" : null), 4, (Object) null);
    }

    public static final nc4 dropAccessorPrefix(nc4 $this$dropAccessorPrefix, String prefix, boolean documentsAreNullable, String newPrefixForReplacementGeneration) {
        if ($this$dropAccessorPrefix.h()) {
            return null;
        }
        String baseName = $this$dropAccessorPrefix.e();
        id3.g(baseName, "getIdentifier(...)");
        // After the gy6.H test, a name exactly as long as the prefix, or with a lowercase ASCII
        // letter right after it, is rejected: with "get", "getter" fails on 't' at index 3, while
        // "getName" continues.
        if (!gy6.H(baseName, prefix, false, 2, (Object) null) || baseName.length() == prefix.length() || ('a' <= baseName.charAt(prefix.length()) && baseName.charAt(prefix.length()) <= 'z')) {
            return null;
        }
        if (newPrefixForReplacementGeneration != null) {
            return nc4.g(newPrefixForReplacementGeneration + StringsKt__StringsKt.r0(baseName, prefix));
        }
        if (!documentsAreNullable) {
            return $this$dropAccessorPrefix;
        }
        String decapitalized = n70.c(StringsKt__StringsKt.r0(baseName, prefix), true);
        return nc4.i(decapitalized) ? nc4.g(decapitalized) : null;
    }

    // Bits 4 and 8 of the mask select the defaults for the last two arguments.
    public static nc4 dropAccessorPrefixOrDefault(nc4 name, String prefix, boolean documentsAreNullable, String newPrefixForReplacementGeneration, int defaultsMask, Object marker) {
        // Mask 12 applies both defaults, mask 4 only forces the third argument to true, and mask 8
        // only nulls the replacement prefix.
        if ((defaultsMask & 4) != 0) {
            documentsAreNullable = true;
        }
        if ((defaultsMask & 8) != 0) {
            newPrefixForReplacementGeneration = null;
        }
        return dropAccessorPrefix(name, prefix, documentsAreNullable, newPrefixForReplacementGeneration);
    }

    public static final List getAccessorNames(nc4 methodName) {
        id3.h(methodName, "methodName");
        // Either entry can be null when methodName does not qualify for the "set" prefix.
        return aj0.r(new nc4[]{toSetterName(methodName, false), toSetterName(methodName, true)});
    }
}
