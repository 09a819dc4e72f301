/*
 * Read and write access to a single int count value.
 */
package app.ui;

public interface IntCounter {
    int getCount();

    void setCount(int n);
}
