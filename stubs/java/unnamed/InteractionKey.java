// Stand-in for a material3 composition-local key (renamed): LocalMinimumInteractiveComponentSize's key.
package unnamed;

public final class InteractionKey {
}
