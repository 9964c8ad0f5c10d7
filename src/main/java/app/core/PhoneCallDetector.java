/*
 * Reports a call-direction value of 0, 1 or 2 for ParameterType.PhoneCallDirection by combining
 * the current AudioManager mode with the last state set by the call callbacks. A phone-state
 * broadcast receiver is registered only when READ_PHONE_STATE is granted. Start, dialing, ringing
 * and answered events store 1, while end and idle events store 2, each with its time. collectValue
 * keeps returning the last nonzero state for up to 15 minutes after the last change.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.ParameterType;

public final class PhoneCallDetector extends DataProvider implements CallStateCallbacks, CallDetector {
    /**
     * Window after lastChangeTime during which an idle audio mode still reports the stored
     * callState.
     */
    public static final long CALL_TIMEOUT = TimeUnit.MINUTES.toMillis(15);
    public final Context context;
    public int callState = 0;
    public Date lastChangeTime;
    public CallReceiver receiver;

    public PhoneCallDetector(Context context) {
        super(ParameterType.PhoneCallDirection);
        this.context = context;
    }

    @Override
    public final void registerReceiver() {
        Context context = this.context;

        if (!DeviceUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            return;
        }

        // The old receiver is dropped first, so only one receiver is registered with the context
        // at a time.
        if (receiver != null) {
            unregisterReceiver();
        }

        receiver = new CallReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PHONE_STATE");
        context.registerReceiver(receiver, filter);
    }

    @Override
    public final void unregisterReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }

        receiver = null;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            unregisterReceiver();
        } finally {
            super.finalize();
        }
    }

    @Override
    public final Serializable collectValue() {
        int state = 0;

        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            switch (am.getMode()) {
            case AudioManager.MODE_RINGTONE:
                state = 1;
                break;
            case AudioManager.MODE_IN_CALL:
            case AudioManager.MODE_CALL_SCREENING:
            case AudioManager.MODE_IN_COMMUNICATION:
            case AudioManager.MODE_CALL_REDIRECT:
            case AudioManager.MODE_COMMUNICATION_REDIRECT:
                state = 1;
                // With the phone state permission the last reported call direction is used
                if (DeviceUtils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    int localState = callState;
                    if (localState != 0) {
                        state = localState;
                    }
                }
                break;
            default:
                break;
            }
        }

        // A nonzero result refreshes the timestamp, so the window never runs out while a call mode
        // persists.
        if (state != 0) {
            lastChangeTime = new Date();
        } else {
            Date date = lastChangeTime;
            // With lastChangeTime null, expired is false, so the stored callState, 0 before any
            // event, is returned. Example: an end event at 10:00 stores 2; a normal-mode read at
            // 10:05 returns 2, one at 10:16 returns 0.
            boolean expired = date != null && date.getTime() + CALL_TIMEOUT < System.currentTimeMillis();
            if (!expired) {
                state = callState;
            }
        }

        // Zero is never written back, so callState keeps the last nonzero direction after the
        // window expires.
        if (state != 0) {
            callState = state;
        }

        return state;
    }

    @Override
    public final void onCallStarted(Date sessionId, Date time) {
        lastChangeTime = time;
        callState = 1;
    }

    @Override
    public final void onCallEnded(Date sessionId, Date time) {
        lastChangeTime = time;
        callState = 2;
    }

    @Override
    public final void onCallDialing(Date time) {
        lastChangeTime = time;
        callState = 1;
    }

    @Override
    public final void onCallRinging(Date time) {
        lastChangeTime = time;
        callState = 1;
    }

    @Override
    public final void onCallAnswered(Date time) {
        lastChangeTime = time;
        callState = 1;
    }

    @Override
    public final void onCallIdle(Date time) {
        lastChangeTime = time;
        callState = 2;
    }
}
