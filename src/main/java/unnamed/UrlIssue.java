/*
 * Three kinds of URL problem: an invalid URL, an insecure remote URL, and an unsupported IPv6 zone
 * id.
 */
package unnamed;

public enum UrlIssue {
    INVALID_URL,
    INSECURE_REMOTE_URL,
    IPV6_ZONE_ID_UNSUPPORTED
}
