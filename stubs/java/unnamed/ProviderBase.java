// Stand-in for a provider interface (renamed): hands out a value.
package unnamed;

public interface ProviderBase {
}
