/*
 * Turns a stream of event-source responses into a stream of lists of snackbar content. The
 * constructor maps the source observable through mapResponse, which unwraps the events of an
 * EventResponse and hands them to mapEvents. mapEvents converts each EventData into a
 * SnackbarMessage by its runtime type in createMessage, then keeps only each message's content.
 * The mapped observable is stored once and returned as the router.
 */
package com.fenvetro.dxmarket.client.ui.message;

import android.content.res.Resources;

import com.fenvetro.dxmarket.client.transport.events.PropAccountLiquidationEventData;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import kotlin.jvm.functions.Function1;
import app.ui.AlertEventData;
import app.ui.EventData;
import app.ui.GenericEventData;
import app.ui.GenericMessage;
import kotlin.jvm.internal.Intrinsics;
import app.ui.LiquidationNotification;
import app.ui.MarginCallEventData;
import io.reactivex.Observable;
import app.ui.OrderEventData;
import app.ui.RouterProvider;
import app.ui.SnackbarAlertMessage;
import app.ui.SnackbarContent;
import app.ui.SnackbarMarginMessage;
import app.ui.SnackbarMessage;
import app.ui.SnackbarOrderMessage;
import app.ui.UnknownEventData;
import app.ui.UnknownMessage;

public final class EventMessageMapper implements RouterProvider {
    public final Resources resources;
    public final Observable events;

    /**
     * The instanceof checks run in this order, so an event matching more than one type gets the
     * first matching message. UnknownEventData becomes an UnknownMessage naming its type, and any
     * other EventData throws NoWhenBranchMatchedException. A null event fails the parameter check.
     */
    public static final SnackbarMessage createMessage(EventMessageMapper eventMessageMapper, EventData eventData) {
        SnackbarMessage message;
        Intrinsics.checkNotNullParameter(eventData, "it");
        if (eventData instanceof GenericEventData) {
            message = new GenericMessage((GenericEventData) eventData, eventMessageMapper.resources);
        } else if (eventData instanceof MarginCallEventData) {
            message = new SnackbarMarginMessage((MarginCallEventData) eventData, eventMessageMapper.resources);
        } else if (eventData instanceof AlertEventData) {
            message = new SnackbarAlertMessage((AlertEventData) eventData, eventMessageMapper.resources);
        } else if (eventData instanceof OrderEventData) {
            message = new SnackbarOrderMessage((OrderEventData) eventData, eventMessageMapper.resources);
        } else if (eventData instanceof PropAccountLiquidationEventData) {
            message = new LiquidationNotification((PropAccountLiquidationEventData) eventData, eventMessageMapper.resources);
        } else if (eventData instanceof UnknownEventData) {
            return new UnknownMessage("Unhandled event type: " + ((UnknownEventData) eventData).getType().name());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return message;
    }

    /**
     * Used as the second mapping step, so each message's content is what reaches subscribers.
     */
    public static final SnackbarContent extractContent(SnackbarMessage snackbarMessage) {
        Intrinsics.checkNotNullParameter(snackbarMessage, "it");
        return snackbarMessage.getContent();
    }

    /**
     * The sequence is lazy, but toList drains it at once into a new list in the same order. An
     * empty input gives an empty list, and an exception from createMessage for any one event
     * aborts the whole list.
     */
    public final List mapEvents(List list) {
        return SequencesKt.toList(SequencesKt.map(SequencesKt.map(CollectionsKt.asSequence(list),
                given0 -> createMessage(this, (EventData) given0)), given0 -> extractContent((SnackbarMessage) given0)));
    }

    /**
     * Only the EventResponse subclass is handled; any other EventResponseBase throws
     * NoWhenBranchMatchedException.
     */
    public static final List mapResponse(EventMessageMapper eventMessageMapper, EventSourceProvider.EventResponseBase eventResponseBase) {
        Intrinsics.checkNotNullParameter(eventResponseBase, "it");
        if (eventResponseBase instanceof EventSourceProvider.EventResponseBase.EventResponse) {
            return eventMessageMapper.mapEvents(((EventSourceProvider.EventResponseBase.EventResponse) eventResponseBase).getEvents());
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Adapts the Kotlin Function1 to the RxJava map lambda and casts its result to List.
     */
    public static final List applyMapper(Function1 rs, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) rs.invoke(obj);
    }

    @Override
    public Observable getRouter() {
        return this.events;
    }

    /**
     * RxJava's map is applied per emission, so if any response fails to map, the events stream
     * ends with an error.
     */
    public EventMessageMapper(Observable observable, Resources resources) {
        Intrinsics.checkNotNullParameter(observable, "eventSource");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
        // The mapping function captures this, so mapResponse reads the resources set on the line
        // above.
        Function1 rs = given0 -> mapResponse(this, (EventSourceProvider.EventResponseBase) given0);
        Observable map = observable.map(o -> applyMapper(rs, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        this.events = map;
    }
}
