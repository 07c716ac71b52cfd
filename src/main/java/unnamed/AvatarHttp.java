package unnamed;

/**
 * The HTTP client avatar downloads share when the agent pins no certificate, built on first use.
 */
public final class AvatarHttp {
    public static final LazyValue DEFAULT_CLIENT = new LazyValue(() -> new HttpClient(new HttpClientBuilder()));

    private AvatarHttp() {
    }
}
