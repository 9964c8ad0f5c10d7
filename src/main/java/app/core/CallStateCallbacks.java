package app.core;

import java.util.Date;

/**
 * Call-state changes that CallReceiver reads from PHONE_STATE broadcasts.
 */
public interface CallStateCallbacks {
    void onCallStarted(Date sessionId, Date time);

    void onCallEnded(Date sessionId, Date time);

    void onCallDialing(Date time);

    void onCallRinging(Date time);

    void onCallAnswered(Date time);

    void onCallIdle(Date time);
}
