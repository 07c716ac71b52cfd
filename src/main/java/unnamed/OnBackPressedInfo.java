/*
 * Value pairing a back-press callback with an optional lifecycle owner. Equality, hashing and
 * toString all use both fields.
 */
package unnamed;

public final class OnBackPressedInfo extends OnBackPressedInfoBase {
    public final BackPressedHandler callback;
    public final LifecycleHolder owner;

    public OnBackPressedInfo(LifecycleHolder lifecycleOwner, BackPressedHandler onBackPressedCallback) {
        // Fails fast with NullPointerException on a null callback; a null owner is accepted.
        onBackPressedCallback.getClass();
        this.callback = onBackPressedCallback;
        this.owner = lifecycleOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBackPressedInfo)) {
            return false;
        }
        OnBackPressedInfo onBackPressedInfo = (OnBackPressedInfo) obj;
        return Objects2.areEqual(this.callback, onBackPressedInfo.callback) && Objects2.areEqual(this.owner, onBackPressedInfo.owner);
    }

    @Override
    public final int hashCode() {
        // Combines both hashes with the usual 31 multiplier; a null owner contributes 0, so
        // hashing never dereferences it.
        int iHashCode = this.callback.hashCode() * 31;
        LifecycleHolder lifecycleOwner = this.owner;
        return iHashCode + (lifecycleOwner == null ? 0 : lifecycleOwner.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
