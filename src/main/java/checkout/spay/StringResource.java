/*
 * ScreenState that carries a fixed text string.
 */
package checkout.spay;

public final class StringResource extends ScreenState {
    public final String text;

    public StringResource(String str) {
        this.text = str;
    }
}
