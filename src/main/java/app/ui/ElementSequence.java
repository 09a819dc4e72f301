/*
 * Any source that can hand out an Iterator over its elements.
 */
package app.ui;

import java.util.Iterator;

public interface ElementSequence {
    Iterator iterator();
}
