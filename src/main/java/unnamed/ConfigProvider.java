/*
 * Declares a single method that supplies a ProviderConfig to its caller.
 */
package unnamed;

public interface ConfigProvider {
    ProviderConfig getConfig();
}
