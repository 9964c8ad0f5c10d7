package checkout.spay;

/**
 * Holds the config and the HTTP client. Both are stored without any checks.
 */
public final class BindingFactory implements Defaults {
    public final bz.h0_2 config;
    public final C2.d_2 httpClient;

    public BindingFactory(bz.h0_2 config, C2.d_2 httpClient) {
        this.config = config;
        this.httpClient = httpClient;
    }
}
