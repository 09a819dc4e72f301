/*
 * Annotation kept at runtime that carries one discriminator string for reflective lookup.
 */
package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DiscriminatorTag {
    String discriminator();
}
