// A stand-in for the fraud-monitoring SDK's default network callback (the SDK can't be had): a
// network that comes or goes makes FortuneFragmentClickListener report the connectivity change.
package com.lormero.sdk.core;

import android.net.ConnectivityManager;
import android.net.Network;

public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    private final FortuneFragmentClickListener listener;

    public DefaultNetworkCallback(FortuneFragmentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAvailable(Network network) {
        FortuneFragmentClickListener.notifyConnectivityChanged(listener);
    }

    @Override
    public void onLost(Network network) {
        FortuneFragmentClickListener.notifyConnectivityChanged(listener);
    }
}
