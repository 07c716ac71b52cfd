/*
 * A FeatureFlag whose isEnabled always reports false, whatever the caller's state.
 */
package unnamed;

public final class DisabledFlag implements FeatureFlag {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
