/*
 * Describes a navigation destination as a route string plus its typed navigation arguments, and
 * offers static helpers that build arguments and route strings. Each static helper forwards to the
 * single Companion made in the static initializer; longArg reaches NamedNavArgumentKt.navArgument
 * through typedArg and Companion.argument. The two-part constructors join a parent route and a
 * child segment with a slash before calling the primary constructor.
 */
package com.fenvetro.aurora.mobile.android.navigation;

import android.net.Uri;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import java.util.Arrays;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class NavRoute {
    public static final Companion Companion;
    public static final int SIZE_CODE;
    public final NamedNavArgument[] navArgs;
    public final String route;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NamedNavArgument longArgument(String str) {
            Intrinsics.checkNotNullParameter(str, "name");
            return NavRoute.typedArg(str, NavType.LongType);
        }

        public final NamedNavArgument argument(String str, final NavType navType) {
            Intrinsics.checkNotNullParameter(str, "name");
            Intrinsics.checkNotNullParameter(navType, "type");
            // The builder lambda sets only the argument's type; nothing else about the argument is
            // configured here.
            return NamedNavArgumentKt.navArgument(str, navArgumentBuilder -> {
                Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
                ((NavArgumentBuilder) navArgumentBuilder).setType(navType);
                return Unit.INSTANCE;
            });
        }

        /**
         * Returns str unchanged when the value str3 is null. Otherwise it appends name=value with
         * '?' if str holds no '?' yet and '&' if it does, and only the value goes through
         * Uri.encode. Example: ("statement", "from", "a b") gives "statement?from=a%20b", and then
         * ("to", "x") gives "statement?from=a%20b&to=x".
         */
        public final String appendQuery(String str, String str2, String str3) {
            Intrinsics.checkNotNullParameter(str, "<this>");
            Intrinsics.checkNotNullParameter(str2, "name");
            if (str3 != null) {
                String str4 = str + (StringsKt.contains(str, '?', false) ? '&' : '?') + str2 + '=' + Uri.encode(str3);
                if (str4 != null) {
                    return str4;
                }
            }
            return str;
        }
    }

    static {
        Companion companion = new Companion(null);
        Companion = companion;
        SIZE_CODE = 8;
    }

    public NavRoute(String str, NamedNavArgument... namedNavArgumentArr) {
        Intrinsics.checkNotNullParameter(str, "route");
        Intrinsics.checkNotNullParameter(namedNavArgumentArr, "navArgs");
        this.route = str;
        this.navArgs = namedNavArgumentArr;
    }

    public static final NamedNavArgument longArg(String str) {
        return Companion.longArgument(str);
    }

    public static final NamedNavArgument typedArg(String str, NavType navType) {
        return Companion.argument(str, navType);
    }

    public static final String withQueryParam(String str, String str2, String str3) {
        return Companion.appendQuery(str, str2, str3);
    }

    public NamedNavArgument[] getNavArgs() {
        return this.navArgs;
    }

    public String getRoute() {
        return this.route;
    }

    /**
     * Replaces every "{paramName}" in str with String.valueOf(obj), matching case exactly;
     * ("account/{id}", "id", 42) gives "account/42". A null obj is written as "null", and str
     * comes back unchanged when the placeholder is absent.
     */
    public final String fillParam(String str, String str2, Object obj) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "paramName");
        return StringsKt.replace(str, '{' + str2 + '}', String.valueOf(obj), false);
    }

    /**
     * Joins the two parts with a slash, so ("account", "statement") gives the route
     * "account/statement", and passes a copy of the argument array on.
     */
    public NavRoute(String str, String str2, NamedNavArgument... namedNavArgumentArr) {
        this(str + "/" + str2, (NamedNavArgument[]) Arrays.copyOf(namedNavArgumentArr, namedNavArgumentArr.length));
        Intrinsics.checkNotNullParameter(str, "baseRoute");
        Intrinsics.checkNotNullParameter(str2, "route");
        Intrinsics.checkNotNullParameter(namedNavArgumentArr, "navArgs");
    }

    /**
     * Takes the parent's route string, so nesting stacks: a parent "account/statement" plus
     * "detail" gives "account/statement/detail".
     */
    public NavRoute(NavRoute navRoute, String str, NamedNavArgument... namedNavArgumentArr) {
        this(navRoute.getRoute(), str, (NamedNavArgument[]) Arrays.copyOf(namedNavArgumentArr, namedNavArgumentArr.length));
        Intrinsics.checkNotNullParameter(navRoute, "baseRoute");
        Intrinsics.checkNotNullParameter(str, "route");
        Intrinsics.checkNotNullParameter(namedNavArgumentArr, "navArgs");
    }
}
