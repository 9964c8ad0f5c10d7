/*
 * FlagChange that carries the new bank-enabled value; instances are equal when that boolean
 * matches.
 */
package checkout.spay;

public final class IsEnabledByBank extends FlagChange {
    public final boolean value;

    public IsEnabledByBank(boolean flag) {
        this.value = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof IsEnabledByBank) && this.value == ((IsEnabledByBank) obj).value;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0.
        int hash = this.value ? 1 : 0;
        return hash != 0 ? 1 : hash;
    }

    @Override
    public final String toString() {
        return
                "IsEnabledByBank(value=" + this.value + ")";
    }
}
