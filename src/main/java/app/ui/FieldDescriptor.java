/*
 * Immutable value naming a field together with its annotations, keyed by annotation type. Builder
 * gathers annotations into a map created on the first addProperty, and build copies that map into
 * an unmodifiable one, so later addProperty calls on the same builder leave descriptors already
 * built unchanged. equals and hashCode both combine the name with the property map.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public static final class Builder {
        public Map properties = null;
        public final String name;

        public Builder(String str) {
            this.name = str;
        }

        public FieldDescriptor build() {
            Map mapEmptyMap = this.properties;
            // A builder that never had addProperty called yields the empty map rather than
            // allocating one.
            if (mapEmptyMap == null) {
                mapEmptyMap = Collections.emptyMap();
            } else {
                mapEmptyMap = Collections.unmodifiableMap(new HashMap(this.properties));
            }
            return new FieldDescriptor(this.name, mapEmptyMap);
        }

        public Builder addProperty(Annotation annotation) {
            if (this.properties == null) {
                this.properties = new HashMap();
            }
            // Keyed by annotationType, so a second annotation of the same type replaces the first.
            this.properties.put(annotation.annotationType(), annotation);
            return this;
        }
    }

    public FieldDescriptor(String str, Map map) {
        this.name = str;
        this.properties = map;
    }

    public static Builder builder(String str) {
        return new Builder(str);
    }

    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor other = (FieldDescriptor) obj;
        // name is dereferenced directly, so a descriptor built with a null name throws
        // NullPointerException here and in hashCode.
        return this.name.equals(other.name) && this.properties.equals(other.properties);
    }

    public String getName() {
        return this.name;
    }

    public Annotation getProperty(Class cls) {
        return (Annotation) this.properties.get(cls);
    }

    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    @Override
    public String toString() {
        // Only the annotations are printed, not their type keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
