/*
 * Navigation arguments for a screen that needs one OrderTO under the key "order". fromBundle reads
 * and validates that value into the arguments map, and getOrder reads it back. Equality, hashing
 * and toString depend only on that value.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

import java.io.Serializable;
import java.util.HashMap;

public class EditOrderFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    @NonNull
    public static EditOrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EditOrderFragmentArgs __result = new EditOrderFragmentArgs();
        // Setting the class loader first lets the bundle rebuild the stored OrderTO from this
        // app's classes when it is read.
        bundle.setClassLoader(EditOrderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("order")) {
            // The check is on the OrderTO class itself, so it gives the same outcome on every
            // call.
            if (Parcelable.class.isAssignableFrom(OrderTO.class) || Serializable.class.isAssignableFrom(OrderTO.class)) {
                OrderTO order = (OrderTO) bundle.get("order");
                //noinspection ConstantConditions
                if (order == null) {
                    throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("order", order);
            } else {
                throw new UnsupportedOperationException(OrderTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Reached when the bundle has no "order" key at all; a present key holding null fails
            // earlier with its own message.
            throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public OrderTO getOrder() {
        // Returns null when the map has no "order" entry, as with an instance made by the
        // constructor rather than by fromBundle.
        return (OrderTO) arguments.get("order");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditOrderFragmentArgs that = (EditOrderFragmentArgs) object;
        // Presence is compared separately because getOrder returns null both when the key is
        // missing and when null is stored.
        if (arguments.containsKey("order") != that.arguments.containsKey("order")) {
            return false;
        }
        if (getOrder() != null ? !getOrder().equals(that.getOrder()) : that.getOrder() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With no order this gives 31; otherwise it gives 31 plus the order's hash code.
        result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditOrderFragmentArgs{"
                + "order=" + getOrder()
                + "}";
    }
}
