/*
 * Fans logging out to several backends. The factory holds a list of LoggerFactory instances.
 * createLogger asks each one for a logger with the same tag and wraps the results in a
 * CompositeLogger. That logger's log forwards each call to every wrapped logger in list order.
 * plus returns a new factory with one more backend added, and the receiver stays unchanged.
 */
package com.fenvetro.aurora.mobile.common.log.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.LoggerFactory;

public final class CompositeLoggerFactory implements LoggerFactory {
    public final List factories;

    // Forwards every message to all wrapped loggers.
    public static final class CompositeLogger implements Logger {
        public final List loggers;

        public CompositeLogger(List loggers) {
            Intrinsics.checkNotNullParameter(loggers, "loggers");
            this.loggers = loggers;
        }

        @Override
        public void debug(CharSequence message, Throwable throwable) {
            // Delegates to Logger's default implementation with this composite as the receiver, so
            // any call it makes back on the logger reaches the log override below. error, info and
            // warn do the same.
            Logger.DefaultImpls.debug(this, message, throwable);
        }

        @Override
        public void error(CharSequence message, Throwable throwable) {
            Logger.DefaultImpls.error(this, message, throwable);
        }

        @Override
        public void info(CharSequence message, Throwable throwable) {
            Logger.DefaultImpls.info(this, message, throwable);
        }

        @Override
        public void log(Level level, CharSequence message, Throwable throwable) {
            Intrinsics.checkNotNullParameter(level, "level");
            Intrinsics.checkNotNullParameter(message, "message");
            // Loggers are called in list order. If one throws, the exception propagates and the
            // loggers after it are not called.
            for (Logger logger : (List<Logger>) this.loggers) {
                logger.log(level, message, throwable);
            }
        }

        @Override
        public void warn(CharSequence message, Throwable throwable) {
            Logger.DefaultImpls.warn(this, message, throwable);
        }
    }

    public CompositeLoggerFactory(List factories) {
        Intrinsics.checkNotNullParameter(factories, "factories");
        this.factories = factories;
    }

    @Override
    public Logger createLogger(CharSequence tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Iterable factories = this.factories;
        // collectionSizeOrDefault sizes the list to the number of factories when factories is a
        // Collection, and uses 10 otherwise.
        ArrayList loggers = new ArrayList(CollectionsKt.collectionSizeOrDefault(factories, 10));
        for (LoggerFactory factory : (Iterable<LoggerFactory>) factories) {
            // Each factory is asked once per call. With an empty factory list, the result is a
            // logger that forwards messages to no one.
            loggers.add(factory.createLogger(tag));
        }
        return new CompositeLogger(loggers);
    }

    public final CompositeLoggerFactory plus(LoggerFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        // CollectionsKt.plus builds a new list with the factory appended at the end, so its
        // loggers receive each message last and this factory keeps its own list.
        return new CompositeLoggerFactory(CollectionsKt.plus((java.util.Collection) this.factories, factory));
    }
}
