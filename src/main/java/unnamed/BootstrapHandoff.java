package unnamed;

/**
 * Bootstrap hand-off that a gateway connect request may carry next to its token, bootstrap token
 * and password. The code only passes it along (equality, hash, text); every place that builds a
 * GatewayConnectAuth gives none.
 */
public final class BootstrapHandoff {
}
