/*
 * Marker interface that adds no members to BaseSource.
 */
package unnamed;

public interface ExtensionSource extends BaseSource {
}
