// A stand-in for the fraud-monitoring SDK's message handler (compiled under this name; the SDK
// can't be had): app.core.DispatchReceiver sends it message 4096 when the SIM is loaded.
package com.lormero.sdk;

import android.os.Handler;
import android.os.Looper;

public class k_2 extends Handler {
    public k_2(Looper looper) {
        super(looper);
    }
}
