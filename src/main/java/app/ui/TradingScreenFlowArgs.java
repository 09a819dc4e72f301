/*
 * Navigation arguments for a trading screen, carrying one required string, symbol, kept in a map.
 * fromBundle copies symbol from a Bundle and rejects a missing or null value. Equality, the hash
 * and the string form all derive from that symbol.
 */
package app.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TradingScreenFlowArgs implements NavArgs {
   public final HashMap argumentsMap = new HashMap();

   @NonNull
   public static TradingScreenFlowArgs fromBundle(@NonNull Bundle bundle) {
      TradingScreenFlowArgs __result = new TradingScreenFlowArgs();
      // Setting the class loader before reading lets the Bundle unparcel values with this app's
      // classes.
      bundle.setClassLoader(TradingScreenFlowArgs.class.getClassLoader());
      // There are two failure cases. A missing key throws the required-argument error, while a key
      // mapped to null throws the non-null error.
      if (bundle.containsKey("symbol")) {
         String symbol = bundle.getString("symbol");
         if (symbol == null) {
            throw new IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.");
         }

         __result.argumentsMap.put("symbol", symbol);
      } else {
         throw new IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue");
      }

      return __result;
   }

   @SuppressWarnings("unchecked")
   public String getSymbol() {
      return (String) argumentsMap.get("symbol");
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
      TradingScreenFlowArgs that = (TradingScreenFlowArgs) object;
      // Two instances differ if only one has the key, even before their symbols are compared.
      if (argumentsMap.containsKey("symbol") != that.argumentsMap.containsKey("symbol")) {
         return false;
      }
      if (getSymbol() != null ? !getSymbol().equals(that.getSymbol()) : that.getSymbol() != null) {
         return false;
      }
      return true;
   }

   @SuppressWarnings("unchecked")
   @Override
   public int hashCode() {
      int result = 1;
      // The hash is a single 31-multiplier step. With no symbol it is 31 * 1 + 0 = 31, otherwise
      // 31 plus the symbol's hash.
      result = 31 * result + (getSymbol() != null ? getSymbol().hashCode() : 0);
      return result;
   }

   @SuppressWarnings("unchecked")
   @Override
   public String toString() {
      return "TradingScreenFlowCoordinatorArgs{"
          + "symbol=" + getSymbol()
          + "}";
   }
}
