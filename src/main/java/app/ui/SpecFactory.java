/*
 * Each createSpec call builds a new AppVersion from the numbers 2, 0 and 21.
 */
package app.ui;

public final class SpecFactory {

    public static final SpecFactory INSTANCE = new SpecFactory();

    public static final AppVersion createSpec() {
        return new AppVersion(2, 0, 21);
    }
}
