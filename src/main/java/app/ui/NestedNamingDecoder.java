/*
 * Tagged decoder whose tag for each element joins the current tag with the element's name. How the
 * two parts are joined is left to concatTags in a subclass. At the top level, where there is no
 * current tag, the parent part passed to concatTags is an empty string.
 */
package app.ui;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.TaggedDecoder;

public abstract class NestedNamingDecoder extends TaggedDecoder {
    public String elementName(SerialDescriptor desc, int index) {
        Intrinsics.checkNotNullParameter(desc, "descriptor");
        return desc.getElementName(index);
    }

    public final String qualifiedName(String nestedName) {
        Intrinsics.checkNotNullParameter(nestedName, "nestedName");
        String currentTag = (String) this.getCurrentTagOrNull();
        return this.concatTags(currentTag == null ? "" : currentTag, nestedName);
    }

    public abstract String concatTags(String parentName, String childName);

    @Override
    public final String getTag(SerialDescriptor $this$getTag, int index) {
        Intrinsics.checkNotNullParameter($this$getTag, "<this>");
        return this.qualifiedName(this.elementName($this$getTag, index));
    }
}
