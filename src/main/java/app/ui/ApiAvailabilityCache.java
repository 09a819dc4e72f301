/*
 * Caches resolved error codes by input code in a SparseIntArray, so the helper is asked at most
 * once per code until clear() empties the cache. getErrorCode returns 0 when the status carries no
 * code and returns the cached value when there is one. Otherwise it either reuses 0 because a
 * higher code is already cached as 0, or asks the helper. It stores the result in both cases.
 */
package app.ui;

import android.content.Context;
import android.util.SparseIntArray;

public final class ApiAvailabilityCache {
   public ErrorResolver helper;
   public final SparseIntArray errorCodes = new SparseIntArray();

   public ApiAvailabilityCache(ErrorResolver helper) {
      Checks.checkNotNull(helper);
      this.helper = helper;
   }

   public final int getCachedCode(Context context, int code) {
      // Returns -1 for a code that is not cached yet; the context argument is not used here.
      return this.errorCodes.get(code, -1);
   }

   public final void clear() {
      this.errorCodes.clear();
   }

   public final int getErrorCode(Context context, Results.Status status) {
      Checks.checkNotNull(context);
      Checks.checkNotNull(status);
      if (!status.hasErrorCode()) {
         return 0;
      } else {
         int code = status.getErrorCode();
         int cached = this.getCachedCode(context, code);
         if (cached != -1) {
            return cached;
         } else {
            int index = 0;
            // 0 when a higher code is already cached as 0, else -1
            int found = 0;

            while(true) {
               if (index >= this.errorCodes.size()) {
                  found = -1;
                  break;
               }

               int key = this.errorCodes.keyAt(index);
               // SparseIntArray keys are in ascending order. Example: with 18 cached as 0, asking
               // for 2 stops the scan at 18 and stores 0 without calling the helper. Asking for 20
               // scans past 18 and calls the helper.
               if (key > code && this.errorCodes.get(key) == 0) {
                  break;
               }

               ++index;
            }

            if (found == -1) {
               cached = this.helper.resolveErrorCode(context, code);
            } else {
               cached = found;
            }

            // Both reused zeros and helper results are stored, so a repeat call for the same code
            // skips the scan and the helper.
            this.errorCodes.put(code, cached);
            return cached;
         }
      }
   }
}
