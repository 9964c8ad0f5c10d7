// A stand-in for the fraud-monitoring SDK's USB state tracker (compiled under this name; the SDK
// can't be had): app.core.DispatchReceiver compares each USB state broadcast with its last
// parameters and hands the changes to the service.
package com.lormero.sdk;

import com.lormero.sdk.core.o_2;

public class r_2 {
    public static final String d = "android.hardware.usb.action.USB_STATE";

    public final MobileSdkService a;
    public final o_2 c = new o_2();

    public r_2(MobileSdkService service) {
        this.a = service;
    }
}
