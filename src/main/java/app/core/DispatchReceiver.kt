/*
 * Routes broadcasts to one of several targets according to the type fixed at construction. Screen
 * on/off drives a monitor's polling, SIM loading and USB parameters are forwarded to SDK objects,
 * connectivity and airplane-mode changes become handler messages, and permission results go to a
 * callback. The target is stored as Any and cast in onReceive, so it must match the type or a
 * ClassCastException is thrown.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.constants.CallbackDispatcher
import checkout.spay.PermissionCallback
import com.lormero.sdk.MobileSdkService
import com.lormero.sdk.core.FortuneFragmentClickListener
import com.lormero.sdk.core.n_2
import com.lormero.sdk.core.o_2
import com.lormero.sdk.k_2
import com.lormero.sdk.r_2
import dispatch.NetworkDispatcher

internal class DispatchReceiver : BroadcastReceiver {

    val target: Any
    val type: Int

    /**
     * Shortcut for the type 0 screen-state behaviour.
     */
    constructor(screenStateMonitor: ScreenStateMonitor) {
        this.target = screenStateMonitor
        this.type = 0
    }

    constructor(target: Any, type: Int) {
        this.target = target
        this.type = type
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The type selects which receiver behaviour this instance has
        when (type) {
            0 -> {
                val screenStateMonitor = target as ScreenStateMonitor
                when (intent.action) {
                    Intent.ACTION_SCREEN_OFF -> {
                        screenStateMonitor.screenOn = false
                        // Polling stops while the screen is off and restarts through startPolling
                        // when it comes back on.
                        screenStateMonitor.scheduler.stop()
                    }

                    Intent.ACTION_SCREEN_ON -> {
                        screenStateMonitor.screenOn = true
                        screenStateMonitor.startPolling()
                    }
                }
            }

            1 -> {
                val action = intent.action
                if (!"android.intent.action.SIM_STATE_CHANGED".equals(action)) {
                    return
                }
                val extras = intent.extras
                // Only an "ss" extra of "LOADED" counts, and the sticky broadcast replayed at
                // registration is skipped, so only live changes send the message.
                if (extras != null &&
                    "LOADED" == extras.getString("ss") && !isInitialStickyBroadcast()
                ) {
                    (target as k_2).sendEmptyMessage(4096)
                }
            }

            2 -> {
                if (r_2.d == intent.action) {
                    val params = o_2()
                    // Connected and Configured are stored as n_2 wrappers of their string form,
                    // while HostConnected and ADB are stored as raw booleans; absent extras read
                    // as false.
                    params.put("Connected", n_2(intent.getBooleanExtra("connected", false).toString()))
                    params.put("HostConnected", intent.getBooleanExtra("host_connected", false))
                    params.put("Configured", n_2(intent.getBooleanExtra("configured", false).toString()))
                    params.put("ADB", intent.getBooleanExtra("adb", false))
                    val usbTracker = target as r_2
                    // The values are applied only when params.k(usbTracker.c) returns true, and
                    // only the non-null map returned by e is merged.
                    if (params.k(usbTracker.c)) {
                        val changed = usbTracker.c.e(params)
                        if (changed != null) {
                            usbTracker.c.putAll(changed)
                            val service = usbTracker.a
                            changed.j(MobileSdkService.f0, "usb parameters updated:")
                            // service.Z is updated under the service.n lock; when Z is still null,
                            // the changed map itself becomes Z.
                            synchronized(service.n) {
                                val map = service.Z
                                if (map != null) {
                                    map.putAll(changed)
                                } else {
                                    service.Z = changed
                                }
                            }
                        }
                    }
                }
            }

            3 -> {
                if (!isInitialStickyBroadcast()) {
                    FortuneFragmentClickListener.notifyConnectivityChanged(target as FortuneFragmentClickListener)
                }
            }

            4 -> {
                val dispatcher = target as NetworkDispatcher
                if (intent == null || intent.action == null) return
                // Если пришло сообщение о авиарежиме
                if (Intent.ACTION_AIRPLANE_MODE_CHANGED == intent.action) {
                    if (intent.hasExtra("state")) {
                        // The boolean state extra becomes arg1 of message 10, so airplane mode on
                        // gives arg1 = 1; without the extra nothing is sent.
                        val state = if (intent.getBooleanExtra("state", false)) 1 else 0
                        dispatcher.handler.sendMessage(
                            dispatcher.handler.obtainMessage(10, state, 0)
                        )
                    }
                } else if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // activeNetworkInfo is passed as the message object and is null when no
                    // network is active.
                    dispatcher.handler.sendMessage(
                        dispatcher.handler.obtainMessage(9, connectivityManager.activeNetworkInfo)
                    )
                }
            }

            else -> {
                val b = target as CallbackDispatcher
                when (intent.action) {
                    "action_permissions_granted" -> {
                        (b.payload as PermissionCallback).invoke("action_permissions_granted")
                        // Unregistering after either result means the callback fires at most once
                        // per registration; any other action leaves the receiver registered.
                        context.unregisterReceiver(this)
                    }

                    "action_permissions_denied" -> {
                        (b.payload as PermissionCallback).invoke("action_permissions_denied")
                        context.unregisterReceiver(this)
                    }
                }
            }
        }
    }
}
