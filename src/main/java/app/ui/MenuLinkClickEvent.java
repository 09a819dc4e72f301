/*
 * Models menu link clicks as "menu_link_click" events with three parameters: name, url, and
 * whether the link is external. Three fixed links expose shared INSTANCE objects with preset names
 * and app-scheme urls, all marked internal. ExternalLink and InternalLink take a caller-supplied
 * name and url, null-checked before they reach the base constructor, and differ only in the
 * external flag.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

public abstract class MenuLinkClickEvent extends NamedParamsEvent {

    /**
     * This overload ignores its marker argument and forwards to the three-argument constructor.
     * Every subclass calls it and passes null.
     */
    public MenuLinkClickEvent(String linkName, String url, boolean isExternal, DefaultConstructorMarker marker) {
        this(linkName, url, isExternal);
    }

    public MenuLinkClickEvent(String linkName, String url, boolean isExternal) {
        super("menu_link_click", TuplesKt.to("name", linkName), TuplesKt.to("url", url), TuplesKt.to("is_external", isExternal));
    }

    /**
     * Returns the value unchanged after a Kotlin null check that names paramName in the exception,
     * which lets it run inline inside a super call.
     */
    private static String checkParam(String val, String paramName) {
        Intrinsics.checkNotNullParameter(val, paramName);
        return val;
    }

    public static final class HistoryLink extends MenuLinkClickEvent {

        public static final MenuLinkClickEvent.HistoryLink INSTANCE = new MenuLinkClickEvent.HistoryLink();

        public HistoryLink() {
            super("history", "app://history", false, null);
        }
    }

    public static final class NewsLink extends MenuLinkClickEvent {

        public static final MenuLinkClickEvent.NewsLink INSTANCE = new MenuLinkClickEvent.NewsLink();

        public NewsLink() {
            super("news", "app://news", false, null);
        }
    }

    public static final class ExternalLink extends MenuLinkClickEvent {

        public ExternalLink(String linkName, String url) {
            super(checkParam(linkName, "linkName"), checkParam(url, "url"), true, null);
        }
    }

    public static final class InternalLink extends MenuLinkClickEvent {

        public InternalLink(String linkName, String url) {
            super(checkParam(linkName, "linkName"), checkParam(url, "url"), false, null);
        }
    }

    public static final class AccountStatementLink extends MenuLinkClickEvent {

        public static final MenuLinkClickEvent.AccountStatementLink INSTANCE = new MenuLinkClickEvent.AccountStatementLink();

        public AccountStatementLink() {
            super("account_statement", "app://account/statement", false, null);
        }
    }
}
