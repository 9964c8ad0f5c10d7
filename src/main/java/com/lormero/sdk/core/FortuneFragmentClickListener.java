package com.lormero.sdk.core;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.core.DispatchReceiver;

import com.lormero.sdk.SdkConstants;
import com.lormero.sdk.MobileSdkService;

import java.util.Collection;

/**
 * A helper class to detect Internet connectivity changes.
 */
public final class FortuneFragmentClickListener implements ConnectionListener {

	public static final String TAG = StringDecoder.decode(SdkConstants.firstPart, SdkConstants.secondPart, 50);
	public final SdkHost service;
	public final Context context;
	public ConnectivityManager connectivityManager = null;
	public DefaultNetworkCallback networkCallback = null;
	public DispatchReceiver receiver = null;

	/**
	 * Creates a listener that reports connectivity changes to the given service.
	 *
	 * @param context the context used to obtain the connectivity manager and register receivers
	 * @param service the service to be notified about connectivity state changes
	 */
	public FortuneFragmentClickListener(Context context, SdkHost service) {
		this.context = context;
		this.service = service;
	}

	/**
	 * Registers a default network callback; if that fails, falls back to a
	 * connectivity broadcast receiver.
	 */
	@Override
	public final void run() {
		connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connectivityManager == null) {
			return;
		}

		DefaultNetworkCallback callback = new DefaultNetworkCallback(this);

		try {
			// register callback to receive notifications about connectivity changes
			connectivityManager.registerDefaultNetworkCallback(callback);
			networkCallback = callback;
		} catch (Exception exc) {
			String msg = "failed to register default callback: " + exc.getMessage();
			Logger2.log(TAG, 1, 1, msg);
			IntentFilter filter = new IntentFilter();
			filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			receiver = new DispatchReceiver(this, 3);
			context.registerReceiver(receiver, filter);
		}
	}

	/**
	 * Unregister network callback & broadcast receiver.
	 */
	@Override
	public final void stop() {
		if (connectivityManager == null) {
			return;
		}

		if (networkCallback != null) {
			try {
				// do not receive any more notification about connectivity changes
				connectivityManager.unregisterNetworkCallback(networkCallback);
			} catch (Exception exc) {
				String msg = "failed to unregister network callback: " + exc.getMessage();
				Logger2.log(TAG, 4, 4, msg);
			}
			networkCallback = null;
		}

		if (receiver != null) {
			context.unregisterReceiver(receiver);
			receiver = null;
		}
	}

	@Override
	public final void onStateChanged(int newState) {}

	public static void notifyConnectivityChanged(FortuneFragmentClickListener fortuneFragmentClickListener) {
		NetworkInfo info = fortuneFragmentClickListener.connectivityManager.getActiveNetworkInfo();
		if (info == null) {
			return;
		}
		if (info.isConnected()) {
			// connection restored or changed
			MobileSdkService sdk = (MobileSdkService) fortuneFragmentClickListener.service;
			Logger2.log(MobileSdkService.TAG, 3, 3, "Connection to Internet restored or changed");
			synchronized (sdk.listeners) {
				for (ConnectionListener callback : (Collection<ConnectionListener>) sdk.listeners.values()) {
					callback.onStateChanged(4);
				}
			}

			if (sdk.handler != null) {
				sdk.handler.sendEmptyMessage(1);
			}
			synchronized (Logger2.class) {
				if (Logger2.handler == null) return;
				Logger2.handler.sendEmptyMessage(3);
			}
			return;
		}
		MobileSdkService sdk = (MobileSdkService) fortuneFragmentClickListener.service;

		Logger2.log(MobileSdkService.TAG, 2, 2, "Connection to Internet disappeared");

		synchronized (sdk.listeners) {
			for (ConnectionListener callback : (Collection<ConnectionListener>) sdk.listeners.values()) {
				callback.onStateChanged(8);
			}
		}
	}

}
