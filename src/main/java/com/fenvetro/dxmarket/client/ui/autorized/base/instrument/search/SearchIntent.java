/*
 * Closed set of user intents for the instrument search screen, namely Open, Close, Clear and
 * Retry, each a stateless subclass with a shared INSTANCE.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search;

/**
 * Intents for instrument search
 */
public abstract class SearchIntent {

    public static final class Open extends SearchIntent {

        /**
         * No subclass overrides equals, so a new Open() is not equal to INSTANCE; match intents
         * with instanceof or by INSTANCE.
         */
        public static final Open INSTANCE = new Open();

        public Open(
        ) {
        }
    }

    public static final class Close extends SearchIntent {
        public static final Close INSTANCE = new Close();

        public Close(
        ) {
        }
    }

    public static final class Clear extends SearchIntent {
        public static final Clear INSTANCE = new Clear();

        public Clear(
        ) {
        }
    }

    public static final class Retry extends SearchIntent {
        public static final Retry INSTANCE = new Retry();

        public Retry(
        ) {
        }
    }
}
