package app.ui;

import java.util.Date;

/**
 * Carries a Class object. DATE is a shared token, made through an anonymous subclass, for
 * java.util.Date.
 */
public abstract class TypeToken {
    public static final TypeToken DATE = new TypeToken(Date.class) {
    };
    public final Class type;

    public TypeToken(Class cls) {
        this.type = cls;
    }
}
