/*
 * Collects the parts of an in-app notification through chained setters and turns them into a
 * NotificationData with build. The type starts as COMMON. setError switches it to ERROR, turns the
 * throwable into text through the ErrorHandler, and keeps the throwable as payload. String
 * resources are resolved at once through the Context, and a later setter overwrites an earlier
 * value. build requires a description and uses a per-type duration when none was set.
 */
package app.ui;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.presentation.notification.model.NotificationType;

import kotlin.Pair;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationBuilder {
    public final Context context;
    /**
     * Null until setDuration is called, and build then substitutes a per-type value.
     */
    public Long duration;
    public final ErrorHandler errorMapper;
    /**
     * Passed to NotificationData unchanged; setError stores the throwable here.
     */
    public Object payload;
    public String title;
    public NotificationType type;
    public String description;
    public String tag;
    /**
     * Copied into NotificationData by build; no setter here changes it, so it stays false unless
     * assigned directly.
     */
    public boolean ongoing;

    public NotificationBuilder(Context ctx, ErrorHandler errorI18N) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(errorI18N, "errorI18N");
        this.context = ctx;
        this.errorMapper = errorI18N;
        this.type = NotificationType.COMMON;
    }

    /**
     * Reads the current fields without resetting them, so the builder can be changed and built
     * again.
     */
    public final NotificationData build() {
        Object payload = this.payload;
        NotificationType type = this.type;
        Long d = this.duration;
        // Without an explicit duration, the value comes from NotificationColors.colorFor for the
        // current type. Either is a Kotlin Duration's value.
        long duration = d != null ? d : NotificationColors.colorFor(type);
        String title = this.title;
        String description = this.description;
        // Description is the only required field, and title may stay null. build fails with
        // IllegalArgumentException when no description was set.
        if (description == null) {
            throw new IllegalArgumentException("Description must be set for notification".toString());
        }
        return NotificationData.of(payload, type, title, description, duration, tag, ongoing);
    }

    public final NotificationBuilder setDescriptionRes(int id) {
        // Resolves the string resource at once through the Context and replaces any earlier
        // description.
        this.description = this.context.getString(id);
        return this;
    }

    public final NotificationBuilder asCommon() {
        setType(NotificationType.COMMON);
        return this;
    }

    public final NotificationBuilder asError() {
        setType(NotificationType.ERROR);
        return this;
    }

    public final NotificationBuilder setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "description");
        this.description = description;
        return this;
    }

    public final NotificationBuilder setError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        setType(NotificationType.ERROR);
        // Kotlin default-argument helper: mask 2 leaves the omitted second argument at its
        // default. The returned pair holds the message and optional details.
        Pair pair = ErrorHandler.DefaultImpls.handleError$default(this.errorMapper, e, null, 2, null);
        String message = (String) pair.component1();
        String details = (String) pair.component2();
        // With details, the message becomes the title and the details the description
        setDescription(details == null ? message : details);
        // Without details, the message alone becomes the description and any earlier title is
        // cleared to null.
        setTitle(details != null ? message : null);
        setPayload(e);
        return this;
    }

    public final NotificationBuilder setPayload(Object payload) {
        this.payload = payload;
        return this;
    }

    /**
     * Stores the milliseconds as a Kotlin Duration. For example, 3000 gives a three-second
     * duration, which build uses instead of the per-type default.
     */
    public final NotificationBuilder setDuration(long durationMs) {
        this.duration = DurationKt.toDuration(durationMs, DurationUnit.MILLISECONDS);
        return this;
    }

    public final NotificationBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public final NotificationBuilder setTitleRes(Integer titleRes) {
        // A null resource id clears the title rather than keeping the old one.
        this.title = titleRes != null ? this.context.getString(titleRes.intValue()) : null;
        return this;
    }

    public final NotificationBuilder setType(NotificationType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        return this;
    }
}
