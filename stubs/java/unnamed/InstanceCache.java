// Stand-in for a named-instance cache (renamed): one instance a name, kept in instances.
package unnamed;

public final class InstanceCache {
}
