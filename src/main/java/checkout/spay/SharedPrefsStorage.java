/*
 * SecurePreferences backed by the app-private SharedPreferences file SPAY_SDK_DATA, opened once in
 * the constructor. contains queries that file directly, while put and get delegate to ScreenState
 * helpers that receive this storage.
 */
package checkout.spay;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsStorage implements SecurePreferences {

    public final SharedPreferences prefs;

    public SharedPrefsStorage(Context context) {
        this.prefs = context.getSharedPreferences("SPAY_SDK_DATA", 0);
    }

    @Override
    public final boolean contains(String str) {
        SharedPreferences prefs = this.prefs;
        // Returns false rather than throwing when no preferences object is held.
        if (prefs != null) {
            return prefs.contains(str);
        }
        return false;
    }

    @Override
    public final void put(String str, String str2) {
        ScreenState.putValue(this, str, str2);
    }

    @Override
    public final Object get(String str, String str2) {
        return ScreenState.getValue(this, str, str2);
    }

    @Override
    public final SharedPreferences getPreferences() {
        return this.prefs;
    }
}
