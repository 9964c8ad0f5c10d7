// A stand-in for the fraud-monitoring SDK's parameter map (compiled under this name; the SDK can't
// be had), with the members app.core.DispatchReceiver calls: k tells whether another map differs
// from this one, e gives the entries of a newer map that differ (null when none), j logs the map.
package com.lormero.sdk.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class o_2 extends HashMap<String, Object> {

    public final boolean k(o_2 other) {
        return !equals(other);
    }

    public final o_2 e(o_2 newer) {
        o_2 changed = new o_2();
        for (Map.Entry<String, Object> entry : newer.entrySet()) {
            if (!containsKey(entry.getKey()) || !Objects.equals(get(entry.getKey()), entry.getValue())) {
                changed.put(entry.getKey(), entry.getValue());
            }
        }
        return changed.isEmpty() ? null : changed;
    }

    public final void j(String tag, String message) {
        Logger2.log(tag, 3, 3, message + " " + this);
    }
}
