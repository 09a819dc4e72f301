/*
 * Navigation arguments holding one required string, orderId, in a HashMap keyed by argument name.
 * An instance made with the plain constructor has an empty map and returns null from getOrderId.
 * Equality, hashing and toString depend only on that single entry.
 */
package app.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ModifyCashOrderFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static ModifyCashOrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ModifyCashOrderFragmentArgs modifyCashOrderFragmentArgs = new ModifyCashOrderFragmentArgs();
        // The bundle's class loader is set to this class's loader before any value is read.
        bundle.setClassLoader(ModifyCashOrderFragmentArgs.class.getClassLoader());
        // A missing key and a key present with a null value throw IllegalArgumentException with
        // different messages.
        if (bundle.containsKey("orderId")) {
            String string = bundle.getString("orderId");
            if (string != null) {
                modifyCashOrderFragmentArgs.arguments.put("orderId", string);
                return modifyCashOrderFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
    }

    public String getOrderId() {
        return (String) this.arguments.get("orderId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ModifyCashOrderFragmentArgs modifyCashOrderFragmentArgs = (ModifyCashOrderFragmentArgs) obj;
        // Key presence is compared first and the values second, null-safely, so two empty
        // instances are equal.
        if (this.arguments.containsKey("orderId") != modifyCashOrderFragmentArgs.arguments.containsKey("orderId")) {
            return false;
        }
        if (getOrderId() != null) {
            if (!getOrderId().equals(modifyCashOrderFragmentArgs.getOrderId())) {
                return false;
            }
            return true;
        } else if (modifyCashOrderFragmentArgs.getOrderId() != null) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A null or missing orderId hashes to 31; otherwise the value's hash is added to 31.
        return 31 + (getOrderId() != null ? getOrderId().hashCode() : 0);
    }

    public String toString() {
        return "ModifyCashOrderFragmentArgs{orderId=" + getOrderId() + "}";
    }
}
