/*
 * Counts SIM slots whose card is in a usable or locked state, across all slots on newer Android.
 */
package app.core;

import android.os.Build;
import android.telephony.TelephonyManager;

public abstract class SimCounter {
   // Counts slots whose SIM is present, locked (PIN, PUK, network) or ready.
   public static int countActiveSims(TelephonyManager manager) {
      int sdk = Build.VERSION.SDK_INT;
      // API 30 and above use the supported modem count; older levels use the phone count.
      int slots = sdk >= 30 ? manager.getSupportedModemCount() : manager.getPhoneCount();
      if(sdk >= 26) {
         int count = 0;

         for(int slot = 0; slot < slots; ++slot) {
            int simState = manager.getSimState(slot);
            if(simState == 2 || simState == 3 || simState == 4 || simState == 5) {
               ++count;
            }
         }

         return count;
      }

      // Below API 26 the state is read without a slot, so the result is only 0 or 1. Example: dual
      // SIM on API 29 with one slot ready and one empty gives 1.
      int simState = manager.getSimState();
      if(simState != 2 && simState != 3 && simState != 4 && simState != 5) {
         return 0;
      }

      return 1;
   }
}
