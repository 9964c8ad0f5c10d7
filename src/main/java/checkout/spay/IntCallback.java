/*
 * Callback with a single method that receives one int result.
 */
package checkout.spay;

public interface IntCallback {
    void onResult(int value);
}
