// A stand-in for the fraud-monitoring SDK's service (the SDK can't be had): only the members that
// app.core.DispatchReceiver and core.FortuneFragmentClickListener reach: its log tag, connection
// listeners, handler, and the USB parameter map with its lock.
package com.lormero.sdk;

import com.lormero.sdk.core.ConnectionListener;
import com.lormero.sdk.core.SdkHost;
import com.lormero.sdk.core.o_2;

import java.util.HashMap;

public class MobileSdkService implements SdkHost {
    public static final String TAG = "MobileSdkService";
    public static final String f0 = TAG;

    public final HashMap<Object, ConnectionListener> listeners = new HashMap<>();
    public k_2 handler;
    public final Object n = new Object();
    public o_2 Z;
}
