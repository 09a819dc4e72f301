// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.events;

import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO;
import java.util.Objects;

public abstract class EventTO {
    private long eventId;
    private EventTypeEnum eventType;
    private long timestamp;
    private AccountKeyTO accountKey;

    public EventTO() {
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public EventTypeEnum getEventType() {
        return eventType;
    }

    public void setEventType(EventTypeEnum eventType) {
        this.eventType = eventType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public AccountKeyTO getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(AccountKeyTO accountKey) {
        this.accountKey = accountKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventTO that = (EventTO) o;
        return eventId == that.eventId && Objects.equals(eventType, that.eventType) && timestamp == that.timestamp && Objects.equals(accountKey, that.accountKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventId, eventType, timestamp, accountKey);
    }

    @Override
    public String toString() {
        return "EventTO{eventId=" + eventId + ", eventType=" + eventType + ", timestamp=" + timestamp + ", accountKey=" + accountKey + "}";
    }
}
