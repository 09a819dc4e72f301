/*
 * Declares a single method that combines two strings into one result.
 */
package app.ui;

public interface StringCombiner {
    String combine(String a, String b);
}
