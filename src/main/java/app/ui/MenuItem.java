/*
 * Models the kinds of menu entry as final subclasses of MenuItem. A Link and a PrimaryButton each
 * carry a name, an optional icon and an app URL, a Title carries only a name, and a Separator
 * carries nothing. Every subclass checks its non-null fields when built and defines value
 * equality, hashing and a readable toString over exactly those fields. The subclasses reach the
 * no-argument constructor through the marker constructor.
 */
package app.ui;

import com.fenvetro.aurora.mobile.model.AppUrl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Menu entry variants. Each subclass compares by its own fields, and no two subclasses ever
 * compare equal.
 */
public abstract class MenuItem {

    /**
     * name and url must be non-null, while icon may be null.
     */
    public static final class Link extends MenuItem {
        public final String name;
        /**
         * Intrinsics.areEqual treats two null icons as equal, so a Link without an icon can still
         * match another one.
         */
        public final String icon;
        public final AppUrl url;

        public Link(String name, String icon, AppUrl url) {
            super(null);
            // The checks run before any field is set, so a null name or url throws and no Link is
            // returned.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(url, "url");
            this.name = name;
            this.icon = icon;
            this.url = url;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getName() {
            return this.name;
        }

        public final AppUrl getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof Link is false for a PrimaryButton, so a Link and a PrimaryButton with
            // equal fields still compare unequal.
            if (!(obj instanceof Link)) {
                return false;
            }
            Link that = (Link) obj;
            // areEqual uses equals, so two names with the same text match even when they are
            // different String objects.
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.icon, that.icon)) {
                return false;
            }
            // Compares urls with AppUrl's own equals, null-safely.
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            }
            return true;
        }

        /**
         * E.g. name "a" (hash 97) and no icon give 31 × (31 × 97 + 0) + url hash = 93217 + url
         * hash; int arithmetic wraps on overflow.
         */
        public int hashCode() {
            // Combines the same three fields that equals compares, using the usual factor of 31. A
            // null icon contributes 0.
            return (31 * ((31 * this.name.hashCode()) + (this.icon == null ? 0 : this.icon.hashCode()))) + this.url.hashCode();
        }

        @Override
        public String toString() {
            // A missing icon prints as null, e.g. Link(name=Home, icon=null, url=…) with the url
            // in AppUrl's own text.
            StringBuilder sb = new StringBuilder();
            sb.append("Link(name=");
            sb.append(this.name);
            sb.append(", icon=");
            sb.append(this.icon);
            sb.append(", url=");
            sb.append(this.url);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Same fields and rules as Link, kept as its own type so the two kinds stay distinguishable.
     */
    public static final class PrimaryButton extends MenuItem {
        public final String name;
        public final String icon;
        public final AppUrl url;

        /**
         * Same checks as Link: a null name or url throws before any field is set.
         */
        public PrimaryButton(String name, String icon, AppUrl url) {
            super(null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(url, "url");
            this.name = name;
            this.icon = icon;
            this.url = url;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getName() {
            return this.name;
        }

        public final AppUrl getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PrimaryButton)) {
                return false;
            }
            PrimaryButton that = (PrimaryButton) obj;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.icon, that.icon)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Same formula as Link's, so a Link and a PrimaryButton with equal fields share a hash
            // while still comparing unequal, which hashing allows.
            return (31 * ((31 * this.name.hashCode()) + (this.icon == null ? 0 : this.icon.hashCode()))) + this.url.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The type-name prefix is the only thing telling this output apart from a Link's.
            sb.append("PrimaryButton(name=");
            sb.append(this.name);
            sb.append(", icon=");
            sb.append(this.icon);
            sb.append(", url=");
            sb.append(this.url);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * A field-less divider; its public constructor still allows new instances, which equals treats
     * as the same item.
     */
    public static final class Separator extends MenuItem {
        /**
         * Every Separator equals every other, so this shared instance can stand in for any new
         * one.
         */
        public static final Separator instance = new Separator();

        public Separator() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any Separator passes, since there are no fields to compare.
            if (!(obj instanceof Separator)) {
                return false;
            }
            Separator that = (Separator) obj;
            return true;
        }

        public int hashCode() {
            // A constant hash keeps all equal Separators hashing alike; any fixed value would
            // work.
            return 1417307560;
        }

        @Override
        public String toString() {
            return "Separator";
        }
    }

    /**
     * A section heading; unlike the other kinds it has no getter, so callers read the public name
     * field directly.
     */
    public static final class Title extends MenuItem {
        public final String name;

        public Title(String name) {
            super(null);
            // A null name throws here, so hashCode can call name.hashCode without a null check.
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Title)) {
                return false;
            }
            Title that = (Title) obj;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            return true;
        }

        /**
         * Hashes only name, which is the only field equals compares.
         */
        public int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // E.g. Title(name=Markets) for a title named Markets.
            sb.append("Title(name=");
            sb.append(this.name);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * The marker constructor delegates here; it does nothing itself.
     */
    public MenuItem() {
    }

    /**
     * The marker is ignored, and the subclasses pass null here.
     */
    public MenuItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
