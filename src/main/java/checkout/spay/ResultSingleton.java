/*
 * Holds one shared Result2 instance that has no fields of its own.
 */
package checkout.spay;

public final class ResultSingleton extends Result2 {
    public static final ResultSingleton instance = new ResultSingleton();
}
