/*
 * Static helpers over CompositionGroup: the getGroup accessors route through getKey, getData and
 * getNodeCount, which ignore their argument, while findGroup passes the search to
 * CompositionGroupLookup.find.
 */
package app.ui;

import androidx.compose.runtime.tooling.CompositionGroup;

/**
 * Fallback values for {@link CompositionGroup} properties: key and node count are 0, data is null.
 */
public abstract class CompositionGroups {

    public static int getKey(CompositionGroup findGroup) {
        return 0;
    }

    public static Object getData(CompositionGroup findGroup) {
        return null;
    }

    public static int getNodeCount(CompositionGroup findGroup) {
        return 0;
    }

    public static CompositionGroup findGroup(CompositionGroup findGroup, Object targetModuleId) {
        return CompositionGroupLookup.find(findGroup, targetModuleId);
    }

    public static int getGroupKey(CompositionGroup findGroup) {
        // Because getKey ignores its argument, this returns 0 for any group, including null.
        return getKey(findGroup);
    }

    public static Object getGroupData(CompositionGroup findGroup) {
        return getData(findGroup);
    }

    public static int getGroupNodeCount(CompositionGroup findGroup) {
        return getNodeCount(findGroup);
    }
}
