/*
 * Global, swappable LoggerProvider that hands out named AppLoggers; class-based lookups use the
 * simple class name, so two classes with equal simple names share a name. The volatile provider
 * can be replaced at runtime but never set to null.
 */
package app.ui;

import java.util.Objects;

public abstract class LoggerRegistry {
    public static volatile LoggerProvider provider = new DefaultLoggerProvider();

    public static AppLogger getLoggerForClass(Class<?> clazz) {
        return provider.getLogger(clazz.getSimpleName());
    }

    public static AppLogger getLogger(String name) {
        return provider.getLogger(name);
    }

    public static void setLoggerProvider(LoggerProvider newProvider) {
        provider = Objects.requireNonNull(newProvider);
    }
}
