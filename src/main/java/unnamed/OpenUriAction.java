package unnamed;

/** Opens a link through the composition's URI handler (kind 2: the gateway details' docs link). */
public final class OpenUriAction implements ActionCallback {
    public final ConnectHandler uriHandler;
    public final String uri;

    public OpenUriAction(ConnectHandler uriHandler, String uri, byte kind) {
        this.uriHandler = uriHandler;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        uriHandler.openUri(uri);
        return UnitValue.INSTANCE;
    }
}
