/*
 * Builds an address string from an optional scheme, host, port and path; a null or blank host
 * yields an empty string.
 */
package unnamed;

/** How the chat screen writes the configured gateway address: scheme://host:port/path. */
public final class GatewayFormat {
    private GatewayFormat() {
    }

    public static String address(int port, String scheme, String host, String path) {
        if (host == null || host.trim().isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (scheme != null && !scheme.isEmpty()) {
            sb.append(scheme).append("://");
        }
        sb.append(host.trim());
        if (port > 0) {
            sb.append(':').append(port);
        }
        if (path != null && !path.trim().isEmpty()) {
            String p = path.trim();
            sb.append(p.startsWith("/") ? p : "/" + p);
        }
        return sb.toString();
    }
}
