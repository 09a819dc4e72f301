/*
 * Declares resolve, which maps an input string to an Observable, alongside a Result hierarchy with
 * three cases: Failure carrying a StringContainer message, and the Idle and Loading singletons.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer;
import io.reactivex.Observable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface Resolver {
   Observable resolve(String input);

   public abstract static class Result {
      public Result() {
      }

      /**
       * Marker overload that only chains to the no-argument constructor; every subclass calls it
       * with null.
       */
      public Result(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Value-like result: equality and hash depend only on message, so two failures with equal
       * messages compare equal.
       */
      public static final class Failure extends app.ui.Resolver.Result {
         public final StringContainer message;

         public Failure(StringContainer message) {
            super((DefaultConstructorMarker)null);
            this.message = message;
         }

         public final StringContainer getMessage() {
            return this.message;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof Failure)) {
               return false;
            } else {
               Failure failure = (Failure)other;
               if (!Intrinsics.areEqual(this.message, failure.message)) {
                  return false;
               } else {
                  return true;
               }
            }
         }

         @Override
         public int hashCode() {
            return this.message.hashCode();
         }

         @Override
         public String toString() {
            // Produces text such as Failure(message=X), where X is the message's own toString.
            StringBuilder builder = new StringBuilder();
            builder.append("Failure(message=");
            builder.append(this.message);
            builder.append(')');
            return builder.toString();
         }
      }

      /**
       * Has no equals override, so comparisons are by identity; use INSTANCE, since a new Idle()
       * is not equal to it.
       */
      public static final class Idle extends app.ui.Resolver.Result {
         public static final Idle INSTANCE = new Idle();

         public Idle() {
            super((DefaultConstructorMarker)null);
         }
      }

      public static final class Loading extends app.ui.Resolver.Result {
         public static final Loading INSTANCE = new Loading();

         public Loading() {
            super((DefaultConstructorMarker)null);
         }
      }
   }
}
