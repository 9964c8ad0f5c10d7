/*
 * Base class whose default items() returns null unless a subclass overrides it.
 */
package checkout.spay;

import java.util.List;

public abstract class ListProvider {
    public List items() {
        return null;
    }
}
