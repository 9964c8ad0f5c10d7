/*
 * Keeps the previous call state and the off-hook time between broadcasts, so each change is
 * reported once and an ended call carries its start time.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.Date;

/**
 * Turns PHONE_STATE broadcasts into call callbacks. Ringing then off-hook is an answered incoming
 * call, off-hook from idle an outgoing one; idle after either ends the call.
 */
public final class CallReceiver extends BroadcastReceiver {
    public final CallStateCallbacks callbacks;
    public String lastState = TelephonyManager.EXTRA_STATE_IDLE;
    public Date callStart;

    public CallReceiver(CallStateCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // A repeated or missing state is dropped, so duplicate broadcasts fire no callbacks.
        if (state == null || state.equals(lastState)) {
            return;
        }
        Date now = new Date();
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            callbacks.onCallRinging(now);
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            // The off-hook moment is kept so that the idle branch can pass it to onCallEnded as
            // the call's start.
            callStart = now;
            if (TelephonyManager.EXTRA_STATE_RINGING.equals(lastState)) {
                callbacks.onCallAnswered(now);
            } else {
                callbacks.onCallDialing(now);
            }
            callbacks.onCallStarted(callStart, now);
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            // Idle without a prior off-hook, such as a missed call after ringing, ends no call but
            // still reports idle.
            if (callStart != null) {
                callbacks.onCallEnded(callStart, now);
                callStart = null;
            }
            callbacks.onCallIdle(now);
        }
        lastState = state;
    }
}
