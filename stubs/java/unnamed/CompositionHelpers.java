// Stand-in for androidx.compose.ui ComposeUiNode's setCompositeKeyHash (renamed holder): see HashUtils.setKeyHash.
package unnamed;

public final class CompositionHelpers {
    private CompositionHelpers() {
    }

    public static void setCompositeKeyHash(int keyHash, Composer composer, Object setter, Composer target) {
        HashUtils.setKeyHash(keyHash, composer, setter, target);
    }
}
