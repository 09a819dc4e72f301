/*
 * Singleton Kotlin function that maps an AccountEntity to an account through
 * AccountMappers.toAccount.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class EntityMapper implements Function1 {
    public static final EntityMapper INSTANCE = new EntityMapper();

    @Override
    public Object invoke(Object p0) {
        // A non-AccountEntity argument fails the cast with ClassCastException.
        return AccountMappers.toAccount((AccountEntity) p0);
    }
}
