/*
 * Models whether a response has arrived. Idle means there is none; HasResponse carries any object,
 * including null. HasResponse compares and hashes by its payload. Idle keeps Object identity
 * equality, so two separate Idle objects are not equal.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResponseState {

    public static final class HasResponse extends ResponseState {
        public final Object response;

        public HasResponse(Object response) {
            super(null);
            this.response = response;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two HasResponse values are equal when their payloads are equal or both are null.
            return (obj instanceof HasResponse) && Intrinsics.areEqual(this.response, ((HasResponse) obj).response);
        }

        public final Object getResponse() {
            return this.response;
        }

        @Override
        public int hashCode() {
            Object obj = this.response;
            // A null payload hashes to 0, in line with equals treating two null payloads as equal.
            return obj == null ? 0 : obj.hashCode();
        }

        @Override
        public String toString() {
            return "HasResponse(response=" + this.response + ")";
        }
    }

    public static final class Idle extends ResponseState {
        public Idle() {
            super(null);
        }
    }

    public ResponseState() {
    }

    /**
     * Marker overload used by the subclasses; it only delegates to the no-argument constructor.
     */
    public ResponseState(DefaultConstructorMarker marker) {
        this();
    }
}
