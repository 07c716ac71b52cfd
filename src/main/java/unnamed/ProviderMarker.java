/*
 * Marker interface adding no members to ProviderBase.
 */
package unnamed;

public interface ProviderMarker extends ProviderBase {
}
