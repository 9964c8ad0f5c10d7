/*
 * Defines a single stateless Action content value, with INSTANCE as the shared object. Any two
 * ActionContent instances compare equal, share one constant hash code and print as "Action".
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor;

public final class ActionContent extends ru.evtatia.sdk.kassa.payments.api.a_2 {
    public static final ActionContent INSTANCE = new ActionContent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 884488957;
    }

    @Override
    public final String toString() {
        return "Action";
    }
}
