/*
 * Declaration that also reports an integer count.
 */
package app.ui;

public interface Countable extends Declaration {
    int getCount();
}
