/*
 * AuthState variant that carries one boolean flag and has value semantics, because equals,
 * hashCode and toString all depend only on that flag.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

public final class RequireAuth extends AuthState {
    public final boolean evtaTiaCouldBeOpened;

    public RequireAuth(boolean z) {
        this.evtaTiaCouldBeOpened = z;
    }

    /**
     * Two RequireAuth objects with the same flag compare equal, so new RequireAuth(true) equals
     * any other RequireAuth(true).
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequireAuth)) {
            return false;
        }
        return this.evtaTiaCouldBeOpened == ((RequireAuth) obj).evtaTiaCouldBeOpened;
    }

    /**
     * Boolean.hashCode gives equal hashes for equal flags, which keeps hashCode consistent with
     * equals.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.evtaTiaCouldBeOpened);
    }

    public final String toString() {
        return "RequireAuth(isEvtaTiaCouldBeOpened=" + this.evtaTiaCouldBeOpened + ")";
    }
}
