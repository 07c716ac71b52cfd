// Stand-in for androidx.compose.runtime Updater (renamed): applies the compound key hash, see KeyHashUpdater.
package unnamed;

public abstract class KeyUpdater {
    public static void apply(int keyHash, Composer composer, Object setter, Composer target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }
}
