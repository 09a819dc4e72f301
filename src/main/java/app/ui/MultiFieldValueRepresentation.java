/*
 * Holds a list of property name and type pairs. The constructor also builds a lookup map from that
 * list. Construction fails when the map ends up smaller than the list, which the message
 * attributes to repeated names. matches then answers by looking up a name in that map.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class MultiFieldValueRepresentation extends ValueMapping {
    public final List underlyingPropertyNamesToTypes;
    public final Map propertyTypesByName;

    public MultiFieldValueRepresentation(List underlyingPropertyNamesToTypes) {
        super(null);
        id3.h(underlyingPropertyNamesToTypes, "underlyingPropertyNamesToTypes");
        this.underlyingPropertyNamesToTypes = underlyingPropertyNamesToTypes;
        // The map is built from the full list through c.t.
        Map map = kotlin.collections.c.t(getUnderlyingPropertyNamesToTypes());
        // A size mismatch means entries were merged. For example, three pairs that share one name
        // between two of them give a map of two, and construction throws IllegalArgumentException.
        if (map.size() != getUnderlyingPropertyNamesToTypes().size()) {
            throw new IllegalArgumentException("Some properties have the same names".toString());
        }
        this.propertyTypesByName = map;
    }

    @Override
    public boolean matches(nc4 name) {
        id3.h(name, "name");
        // Looks only at keys, so the property type plays no part in the match.
        return this.propertyTypesByName.containsKey(name);
    }

    public List getUnderlyingPropertyNamesToTypes() {
        return this.underlyingPropertyNamesToTypes;
    }

    @Override
    public String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + getUnderlyingPropertyNamesToTypes() + ")";
    }
}
