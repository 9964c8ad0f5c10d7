// A stand-in for the fraud-monitoring SDK's service type that FortuneFragmentClickListener reports
// to (the SDK can't be had); MobileSdkService is one.
package com.lormero.sdk.core;

public interface SdkHost {
}
