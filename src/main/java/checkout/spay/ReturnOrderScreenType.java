/*
 * ScreenType with no fields whose identity comes from the shared OrderScreenMode constant. Any two
 * instances are equal, all of them share that constant's hash, and toString prints the constant.
 */
package checkout.spay;

public final class ReturnOrderScreenType implements ScreenType {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnOrderScreenType)) {
            return false;
        }
        // the mode is the same constant for every instance
        OrderScreenMode orderScreenMode = OrderScreenMode.instance;
        if (!orderScreenMode.equals(orderScreenMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This agrees with equals, because every instance compares equal and so gets the same
        // hash.
        return OrderScreenMode.instance.hashCode();
    }

    @Override
    public final String toString() {
        return
                "ReturnOrderScreenType(orderScreenMode=" + OrderScreenMode.instance + ")";
    }
}
