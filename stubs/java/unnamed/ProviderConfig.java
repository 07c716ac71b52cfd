// Stand-in for the renamed library configuration type a ConfigProvider supplies; no member of it is called.
package unnamed;

public interface ProviderConfig {
}
