/*
 * Models the outcome of an action as one of three nested subclasses: Idle with no data, Lost
 * holding only the request, and Performed holding a request and its response. Lost and Performed
 * compare, hash and print by their fields, and null is allowed in each field. Idle overrides none
 * of these methods, so two Idle objects are equal only when they are the same instance. Every
 * subclass reaches the base through the marker constructor, which just calls the no-argument one.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActionResult2 {

    public static final class Idle extends ActionResult2 {
        public Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Lost extends ActionResult2 {
        public final Object request;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Lost)) {
                return false;
            }
            return Intrinsics.areEqual(this.request, ((Lost) obj).request);
        }

        public int hashCode() {
            Object obj = this.request;
            // A null request counts as 0, so Lost(null) hashes to 0.
            return obj == null ? 0 : obj.hashCode();
        }

        public String toString() {
            return "Lost(request=" + this.request + ")";
        }

        public Lost(Object obj) {
            super((DefaultConstructorMarker) null);
            this.request = obj;
        }
    }

    public static final class Performed extends ActionResult2 {
        public final Object request;
        public final Object response;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Performed)) {
                return false;
            }
            Performed performed = (Performed) obj;
            if (!Intrinsics.areEqual(this.request, performed.request) || !Intrinsics.areEqual(this.response, performed.response)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            Object obj = this.request;
            int i = 0;
            // The hash is the request hash times 31 plus the response hash, with null counting as
            // 0; with hashes 2 and 5 the result is 2*31+5 = 67.
            int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
            Object obj2 = this.response;
            if (obj2 != null) {
                i = obj2.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            return "Performed(request=" + this.request + ", response=" + this.response + ")";
        }

        public final Object getResponse() {
            return this.response;
        }

        public Performed(Object obj, Object obj2) {
            super((DefaultConstructorMarker) null);
            this.request = obj;
            this.response = obj2;
        }
    }

    public ActionResult2() {
    }

    public ActionResult2(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
