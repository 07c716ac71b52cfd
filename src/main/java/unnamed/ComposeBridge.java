/*
 * Wraps one of three composable calls as a two-argument callback, so the composer can call it
 * again with the arguments saved at construction. Each instance holds a kind byte, one boolean,
 * two object arguments and the changed-flags int. invoke casts the saved objects for the chosen
 * kind and passes the composer, which arrives as the first callback argument. It always returns
 * the unit instance.
 */
package unnamed;

public final class ComposeBridge implements BiCallback {
    public final byte kind;
    public final boolean value;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * Always kind 0. The app entry goes in first and the callback in second, which is the layout
     * case 0 reads back.
     */
    public ComposeBridge(AppEntry appEntry, boolean z, Callback3 callback3, int i) {
        this.kind = (byte) 0;
        this.first = appEntry;
        this.value = z;
        this.second = callback3;
        this.changed = i;
    }

    public ComposeBridge(byte b, int i, Object obj, Object obj2, boolean z) {
        this.kind = b;
        this.value = z;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    /**
     * Any kind other than 0 or 1 takes the default branch. The second callback argument is cast to
     * Integer, but its value does not reach any call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.second;
        Object obj4 = this.first;
        UnitResult unit = UnitResult.INSTANCE;
        int i = this.changed;
        boolean z = this.value;
        switch (this.kind) {
            case 0:
                AppEntry appEntry = (AppEntry) obj4;
                Callback3 callback3 = (Callback3) obj3;
                ((Integer) obj2).intValue();
                // The saved changed value is ORed with 1 before updateChangedFlags, so that bit is
                // set whatever the creator stored.
                AboutContent.AppItem(appEntry, z, callback3, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            case 1:
                IconState iconState = (IconState) obj4;
                Config2 config2 = (Config2) obj3;
                ((Integer) obj2).intValue();
                AgentViewsKt.DirectionalIcon(z, iconState, config2, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
            default:
                AssetResolveContinuation assetResolveContinuation = (AssetResolveContinuation) obj4;
                PushState pushState = (PushState) obj3;
                ((Integer) obj2).intValue();
                CoroutineGuard.guard(z, assetResolveContinuation, pushState, (UiComposer) obj, Bits.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
