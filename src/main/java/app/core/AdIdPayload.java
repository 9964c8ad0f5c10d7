package app.core;

import android.content.Context;

/**
 * Holds the context the Verify Apps check runs with and its last result (1 enabled, 0 disabled,
 * null unknown).
 */
public final class AdIdPayload {
    public final Context context;
    public volatile Integer result;

    public AdIdPayload(Context context) {
        this.context = context;
    }

    public final void setResult(Integer result) {
        this.result = result;
    }
}
