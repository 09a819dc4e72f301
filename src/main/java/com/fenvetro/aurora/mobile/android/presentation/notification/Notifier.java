/*
 * Defines a notification contract: a source of builders, an event flow, error and info entry
 * points, and two ways to emit a built notification. The nested actions class holds the default
 * logic. Error and info calls wrap their arguments in a lambda that configures a
 * NotificationBuilder and hand it to sendBuild. dispatchBuild instead gets a builder, lets the
 * lambda fill it, builds the result and posts it. The WithDefaults helpers clear omitted optional
 * arguments according to a bit mask before calling the interface method.
 */
package com.fenvetro.aurora.mobile.android.presentation.notification;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import app.ui.NotificationBuilder;
import app.ui.NotificationData;
import kotlin.Unit;

public interface Notifier extends ShownNotifications {
  NotificationBuilder builder();

  Flow events();

  void error(Throwable th);

  void error(int i, Integer num, Object obj);

  void error(String string, String string2, Object obj);

  void info(int i, Integer num, Object obj);

  void info(String string, String string2, Object obj);

  void sendBuild(Function1 build);

  void post(NotificationData data);

  void dispatch(Function1 build);

  abstract class NotificationActions {
        /**
         * The lambda only captures the arguments; nothing is built until sendBuild invokes it with
         * a builder, which arrives untyped and is cast.
         */
        public static void errorFromCode(Notifier notifier, final int code, final Integer num, final Object obj) {
            notifier.sendBuild(given -> buildCodeError(code, num, obj, (NotificationBuilder) given));
        }

        public static void errorFromText(Notifier notifier, final String str, final String str2, final Object obj) {
            Intrinsics.checkNotNullParameter(str, "description");
            notifier.sendBuild(given -> buildTextError(str, str2, obj, (NotificationBuilder) given));
        }

        public static void errorFromThrowable(Notifier notifier, final Throwable th) {
            Intrinsics.checkNotNullParameter(th, "e");
            notifier.sendBuild(given -> buildThrowableError(th, (NotificationBuilder) given));
        }

        // Bits 2 and 4 of the mask mark omitted optional arguments.
        public static void errorWithDefaults(Notifier notifier, int i, Integer num, Object obj, int i2, Object obj2) {
                // A non-null final argument throws UnsupportedOperationException before the mask
                // is looked at, so only a null there reaches the interface call.
                if (obj2 != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: error");
                }
                // Example: mask 6 sets both bits, so error(i, null, null) is called; mask 0 passes
                // num and obj through unchanged; other bits have no effect.
                if ((i2 & 2) != 0) {
                    num = null;
                }
                if ((i2 & 4) != 0) {
                    obj = null;
                }
                notifier.error(i, num, obj);
        }

        public static void errorTextWithDefaults(Notifier notifier, String str, String str2, Object obj, int i, Object obj2) {
                if (obj2 != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: error");
                }
                // Same mask layout as the code variant: bit 2 drops the title text, bit 4 the
                // payload, and the description is passed as given.
                if ((i & 2) != 0) {
                    str2 = null;
                }
                if ((i & 4) != 0) {
                    obj = null;
                }
                notifier.error(str, str2, obj);
        }

        public static void infoFromCode(Notifier notifier, final int i, final Integer num, final Object obj) {
            notifier.sendBuild(given -> buildCodeInfo(i, num, obj, (NotificationBuilder) given));
        }

        public static void infoFromText(Notifier notifier, final String str, final String str2, final Object obj) {
            Intrinsics.checkNotNullParameter(str, "description");
            notifier.sendBuild(given -> buildTextInfo(str, str2, obj, (NotificationBuilder) given));
        }

        public static void infoWithDefaults(Notifier notifier, int i, Integer num, Object obj, int i2, Object obj2) {
                if (obj2 != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: info");
                }
                // Mirrors errorWithDefaults but ends in info, so mask 4 alone yields info(i, num,
                // null).
                if ((i2 & 2) != 0) {
                    num = null;
                }
                if ((i2 & 4) != 0) {
                    obj = null;
                }
                notifier.info(i, num, obj);
        }

        public static void infoTextWithDefaults(Notifier notifier, String str, String str2, Object obj, int i, Object obj2) {
                if (obj2 != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: info");
                }
                // Bit 2 clears the title text and bit 4 the payload, so mask 2 calls info(str,
                // null, obj).
                if ((i & 2) != 0) {
                    str2 = null;
                }
                if ((i & 4) != 0) {
                    obj = null;
                }
                notifier.info(str, str2, obj);
        }

        public static void dispatchBuild(Notifier notifier, Function1 build) {
            Intrinsics.checkNotNullParameter(build, "build");
            // The lambda configures the builder before build() is called, so the data handed to
            // post carries the lambda's settings; building first would post data without them.
            NotificationBuilder builder = notifier.builder();
            build.invoke(builder);
            notifier.post(builder.build());
        }

        public static Unit buildThrowableError(Throwable e, NotificationBuilder builder) {
            Intrinsics.checkNotNullParameter(builder, "$this$send");
            // Only the throwable is set here, with no asError call, title or payload, unlike the
            // other error builders.
            builder.setError(e);
            // Returning the Unit singleton keeps the Function1 lambda contract.
            return Unit.INSTANCE;
        }

        public static Unit buildCodeError(int i, Integer num, Object obj, NotificationBuilder builder) {
            Intrinsics.checkNotNullParameter(builder, "$this$send");
            // The kind is set before the fields; the description is a resource id and the title
            // resource may be null when omitted.
            builder.asError();
            builder.setDescriptionRes(i);
            builder.setTitleRes(num);
            builder.setPayload(obj);
            return Unit.INSTANCE;
        }

        public static Unit buildTextError(String str, String str2, Object obj, NotificationBuilder builder) {
            Intrinsics.checkNotNullParameter(builder, "$this$send");
            // Text variant: callers check that the description is non-null, while the title and
            // payload may be null.
            builder.asError();
            builder.setDescription(str);
            builder.setTitle(str2);
            builder.setPayload(obj);
            return Unit.INSTANCE;
        }

        public static Unit buildCodeInfo(int i, Integer num, Object obj, NotificationBuilder builder) {
            Intrinsics.checkNotNullParameter(builder, "$this$send");
            // asCommon takes the place of asError; otherwise the fields are filled exactly as in
            // buildCodeError.
            builder.asCommon();
            builder.setDescriptionRes(i);
            builder.setTitleRes(num);
            builder.setPayload(obj);
            return Unit.INSTANCE;
        }

        public static Unit buildTextInfo(String str, String str2, Object obj, NotificationBuilder builder) {
            Intrinsics.checkNotNullParameter(builder, "$this$send");
            // Same as buildTextError except that asCommon is chosen instead of asError.
            builder.asCommon();
            builder.setDescription(str);
            builder.setTitle(str2);
            builder.setPayload(obj);
            return Unit.INSTANCE;
        }
    }
}
