/*
 * Builds navigation directions that open a position details screen. Two NavDirections classes
 * share one shape. The constructor stores account id, code and instrument symbol in a HashMap
 * under fixed keys, rejecting a null code or symbol. getArguments copies those keys into a new
 * Bundle. equals, hashCode and toString use the three values plus the action id. The classes
 * differ only in type and action id, so a net-position direction never equals a plain one. The
 * static factories just call the constructors.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class PositionDirections {
   /**
    * A null code or instrument_symbol makes the constructor throw IllegalArgumentException, so
    * this factory throws too.
    */
   public static OpenNetPositionDetails openNetPositionDetails(int account_id, String code, String instrument_symbol) {
      return new OpenNetPositionDetails(account_id, code, instrument_symbol);
   }

   public static OpenPositionDetails openPositionDetails(int account_id, String code, String instrument_symbol) {
      return new OpenPositionDetails(account_id, code, instrument_symbol);
   }

   public static class OpenNetPositionDetails implements NavDirections {
      /**
       * Keys match the Bundle argument names; account_id is held as a boxed Integer and the other
       * two as Strings.
       */
      public final HashMap values = new HashMap<>();

      public OpenNetPositionDetails(int account_id, String code, String instrument_symbol) {
         // account_id goes in before the null checks, but a throw discards the object, so every
         // constructed instance holds all three keys.
         this.values.put("account_id", account_id);
         // code is checked before instrument_symbol, so when both are null the message names code.
         if (code != null) {
            this.values.put("code", code);
            if (instrument_symbol != null) {
               this.values.put("instrument_symbol", instrument_symbol);
            } else {
               throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
            }
         } else {
            throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
         }
      }

      @Override
      public Bundle getArguments() {
         Bundle options = new Bundle();
         // For a constructed instance these containsKey checks always pass, since the constructor
         // puts all three keys or throws.
         if (this.values.containsKey("account_id")) {
            // Unboxed for putInt under the same key name used in the map.
            options.putInt("account_id", (Integer) this.values.get("account_id"));
         }

         if (this.values.containsKey("code")) {
            options.putString("code", (String) this.values.get("code"));
         }

         if (this.values.containsKey("instrument_symbol")) {
            options.putString("instrument_symbol", (String) this.values.get("instrument_symbol"));
         }

         return options;
      }

      @Override
      public int getActionId() {
         // The navigation action this direction triggers; it also takes part in equals, hashCode
         // and toString.
         return R.id.actionOpenNetPositionDetails;
      }

      public int getAccountId() {
         // Unboxes the stored Integer; account_id is always present after construction, so this
         // never unboxes null.
         return (Integer) this.values.get("account_id");
      }

      public String getCode() {
         return (String) this.values.get("code");
      }

      public String getInstrumentSymbol() {
         return (String) this.values.get("instrument_symbol");
      }

      @Override
      public boolean equals(Object object) {
         if (this == object) {
            return true;
         } else if (object == null || this.getClass() != object.getClass()) {
            return false;
         } else {
            PositionDirections.OpenNetPositionDetails that = (PositionDirections.OpenNetPositionDetails)object;
            // Compares account id, then code, then instrument symbol, then action id; the first
            // difference returns false.
            if (this.values.containsKey("account_id") != that.values.containsKey("account_id")) {
               return false;
            } else if (this.getAccountId() != that.getAccountId()) {
               return false;
            } else if (this.values.containsKey("code") != that.values.containsKey("code")) {
               return false;
            } else if (this.getCode() != null ? this.getCode().equals(that.getCode()) : that.getCode() == null) {
               if (this.values.containsKey("instrument_symbol") != that.values.containsKey("instrument_symbol")) {
                  return false;
               } else if (this.getInstrumentSymbol() != null
                  ? this.getInstrumentSymbol().equals(that.getInstrumentSymbol())
                  : that.getInstrumentSymbol() == null) {
                  return this.getActionId() == that.getActionId();
               } else {
                  return false;
               }
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         int result = 1;
         // Multiplies by 31 from a seed of 1: for account 7, code hash c, symbol hash s and action
         // a it gives 31*(31*(31*38+c)+s)+a, where 38 = 31+7; int overflow just wraps, and the
         // four values are those equals compares.
         return 31
               * (31 * (31 * (31 * result + this.getAccountId()) + (this.getCode() != null ? this.getCode().hashCode() : 0))
                  + (this.getInstrumentSymbol() != null ? this.getInstrumentSymbol().hashCode() : 0))
            + this.getActionId();
      }

      @Override
      public String toString() {
         // Built from the getters, so it shows the same values equals compares, for example
         // accountId=7, code=X, instrumentSymbol=Y.
         return "OpenNetPositionDetails(actionId="
            + this.getActionId()
            + "){accountId="
            + this.getAccountId()
            + ", code="
            + this.getCode()
            + ", instrumentSymbol="
            + this.getInstrumentSymbol()
            + "}";
      }
   }

   /**
    * Follows the same construction, Bundle, equality and hashing rules as OpenNetPositionDetails;
    * only the class and the action id differ.
    */
   public static class OpenPositionDetails implements NavDirections {
      public final HashMap values = new HashMap<>();

      public OpenPositionDetails(int account_id, String code, String instrument_symbol) {
         this.values.put("account_id", account_id);
         if (code != null) {
            this.values.put("code", code);
            if (instrument_symbol != null) {
               this.values.put("instrument_symbol", instrument_symbol);
            } else {
               throw new IllegalArgumentException("Argument \"instrument_symbol\" is marked as non-null but was passed a null value.");
            }
         } else {
            throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
         }
      }

      @Override
      public Bundle getArguments() {
         // A new Bundle on every call, so callers can change the result without affecting this
         // direction's stored values.
         Bundle options = new Bundle();
         if (this.values.containsKey("account_id")) {
            options.putInt("account_id", (Integer) this.values.get("account_id"));
         }

         if (this.values.containsKey("code")) {
            options.putString("code", (String) this.values.get("code"));
         }

         if (this.values.containsKey("instrument_symbol")) {
            options.putString("instrument_symbol", (String) this.values.get("instrument_symbol"));
         }

         return options;
      }

      @Override
      public int getActionId() {
         // Differs from the net variant's action id; together with the getClass check in equals,
         // it keeps the two direction types apart.
         return R.id.actionOpenPositionDetails;
      }

      public int getAccountId() {
         return (Integer) this.values.get("account_id");
      }

      public String getCode() {
         return (String) this.values.get("code");
      }

      public String getInstrumentSymbol() {
         return (String) this.values.get("instrument_symbol");
      }

      @Override
      public boolean equals(Object object) {
         if (this == object) {
            return true;
         } else if (object == null || this.getClass() != object.getClass()) {
            return false;
         } else {
            PositionDirections.OpenPositionDetails that = (PositionDirections.OpenPositionDetails)object;
            if (this.values.containsKey("account_id") != that.values.containsKey("account_id")) {
               return false;
            } else if (this.getAccountId() != that.getAccountId()) {
               return false;
            } else if (this.values.containsKey("code") != that.values.containsKey("code")) {
               return false;
            } else if (this.getCode() != null ? this.getCode().equals(that.getCode()) : that.getCode() == null) {
               if (this.values.containsKey("instrument_symbol") != that.values.containsKey("instrument_symbol")) {
                  return false;
               } else if (this.getInstrumentSymbol() != null
                  ? this.getInstrumentSymbol().equals(that.getInstrumentSymbol())
                  : that.getInstrumentSymbol() == null) {
                  // Reached only after account id, code and symbol all match; the action id is
                  // compared last even though it is fixed for the class.
                  return this.getActionId() == that.getActionId();
               } else {
                  return false;
               }
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         int result = 1;
         return 31
               * (31 * (31 * (31 * result + this.getAccountId()) + (this.getCode() != null ? this.getCode().hashCode() : 0))
                  + (this.getInstrumentSymbol() != null ? this.getInstrumentSymbol().hashCode() : 0))
            + this.getActionId();
      }

      @Override
      public String toString() {
         return "OpenPositionDetails(actionId="
            + this.getActionId()
            + "){accountId="
            + this.getAccountId()
            + ", code="
            + this.getCode()
            + ", instrumentSymbol="
            + this.getInstrumentSymbol()
            + "}";
      }
   }
}
