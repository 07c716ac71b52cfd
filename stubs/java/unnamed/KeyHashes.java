// Stand-in for androidx.compose.runtime Updater's composite-key-hash step (renamed holder): see KeyHashUpdater.
package unnamed;

public final class KeyHashes {
    private KeyHashes() {
    }

    public static void apply(int keyHash, Composer composer, Object setter, Composer target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }
}
