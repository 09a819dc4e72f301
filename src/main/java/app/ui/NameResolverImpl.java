/*
 * Resolves names from a string table and a qualified-name table. getString reads one entry and
 * rejects a null result. splitQualifiedName walks qualified-name entries from the given index
 * until the next index is -1, sorts each short name into package parts or class parts, and notes
 * whether any entry was LOCAL. getQualifiedName and isLocalName each repeat that whole walk.
 */
package app.ui;

import j$.util.List$_EL;

import java.util.LinkedList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$QualifiedNameTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$StringTable;

public final class NameResolverImpl implements NameResolver {
    public final ProtoBuf$StringTable strings;
    public final ProtoBuf$QualifiedNameTable qualifiedNames;

    public NameResolverImpl(ProtoBuf$StringTable strings, ProtoBuf$QualifiedNameTable qualifiedNames) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        Intrinsics.checkNotNullParameter(qualifiedNames, "qualifiedNames");
        this.strings = strings;
        this.qualifiedNames = qualifiedNames;
    }

    @Override
    public String getString(int index) {
        String string = this.strings.t(index);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public String getQualifiedName(int index) {
        Triple splitQualifiedName = splitQualifiedName(index);
        List packageParts = (List) splitQualifiedName.getFirst();
        String className = CollectionsKt___CollectionsKt.w0((List) splitQualifiedName.getSecond(), ".", null, null, 0, null, null, 62, null);
        // With no package parts the class string is returned alone, with no leading '/'.
        if (packageParts.isEmpty()) {
            return className;
        }
        return CollectionsKt___CollectionsKt.w0(packageParts, "/", null, null, 0, null, null, 62, null) + '/' + className;
    }

    @Override
    public boolean isLocalName(int index) {
        return ((Boolean) splitQualifiedName(index).getThird()).booleanValue();
    }

    public final Triple splitQualifiedName(int index) {
        LinkedList<String> packageNameParts = new LinkedList<>();
        LinkedList<String> classNameParts = new LinkedList<>();

        int index2 = index;
        boolean local = false;

        // Each visited name goes to the front of its list, so the first one visited ends up last.
        // Visiting CLASS Inner, CLASS Outer, PACKAGE b, PACKAGE a in that order gives package
        // parts [a, b] and class parts [Outer, Inner].
        while (index2 != -1) {
            ProtoBuf$QualifiedNameTable.QualifiedName qualifiedName = this.qualifiedNames.t(index2);
            String shortName = this.strings.t(qualifiedName.y());
            ProtoBuf$QualifiedNameTable.QualifiedName.Kind kind = qualifiedName.w();
            Intrinsics.checkNotNull(kind);
            switch (kind) {
                case CLASS:
                    List$_EL.addFirst(classNameParts, shortName);
                    break;
                case PACKAGE:
                    List$_EL.addFirst(packageNameParts, shortName);
                    break;
                // LOCAL names join the class parts; the flag only records that one was seen.
                case LOCAL:
                    List$_EL.addFirst(classNameParts, shortName);
                    local = true;
                    break;
                // Any other kind throws NoWhenBranchMatchedException; a null kind has already
                // failed checkNotNull.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            index2 = qualifiedName.x();
        }

        return new Triple<>(packageNameParts, classNameParts, Boolean.valueOf(local));
    }
}
