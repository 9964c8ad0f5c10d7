/*
 * Keeps the given config object and OkHttpClient so that later Defaults use can reach them.
 */
package checkout.spay;

public final class BindingFactory implements Defaults {
    public final bz.h0_2 config;
    public final okhttp3.OkHttpClient httpClient;

    public BindingFactory(bz.h0_2 config, okhttp3.OkHttpClient httpClient) {
        this.config = config;
        this.httpClient = httpClient;
    }
}
