/*
 * An annotation carrying a double value, retained at runtime so reflection can read it.
 */
package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ScaleFactor {
    double value();
}
