// A stand-in for the fraud-monitoring SDK's logger (the SDK can't be had): lines go to the
// Android log; its upload handler is never set here.
package com.lormero.sdk.core;

import android.os.Handler;
import android.util.Log;

public final class Logger2 {
    public static Handler handler;

    private Logger2() {}

    public static void log(String tag, int level, int kind, String message) {
        Log.i(tag, message);
    }
}
