/*
 * NamedItem built from a string that also keeps that same string in name.
 */
package checkout.spay;

public final class NamedValue extends NamedItem {
    public final String name;

    public NamedValue(String str) {
        super(str);
        this.name = str;
    }
}
