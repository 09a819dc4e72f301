/*
 * Immutable value holding a shortcut's name, optional icon and url. Equality, hash and string
 * forms are built from all three fields. The constructor rejects a null name or url, while the
 * icon may be null.
 */
package app.ui;

import com.fenvetro.aurora.mobile.model.AppUrl;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutItem {
    public final String name;
    public final String icon;
    public final AppUrl url;

    public ShortcutItem(String name, String icon, AppUrl url) {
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
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShortcutItem)) {
            return false;
        } else {
            ShortcutItem that = (ShortcutItem) other;
            // areEqual treats two null icons as equal, which matches the hash using 0 for a null
            // icon.
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.icon, that.icon)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is (name * 31 + icon) * 31 + url, with 0 for a missing icon. For example, name
        // hash 1, no icon and url hash 2 give (31 + 0) * 31 + 2 = 963.
        int result = this.name.hashCode() * 31;
        String iconValue = this.icon;
        int iconHash;
        if (iconValue == null) {
            iconHash = 0;
        } else {
            iconHash = iconValue.hashCode();
        }

        return (result + iconHash) * 31 + this.url.hashCode();
    }

    @Override
    public String toString() {
        return "ShortcutItem(name=" + this.name + ", icon=" + this.icon + ", url=" + this.url + ")";
    }
}
