// Stand-in for androidx.compose.runtime Updater's outlined key-hash set (renamed): hands on to InlineHelpers.applyKeyHash.
package unnamed;

public final class UpdaterSupport {
    private UpdaterSupport() {
    }

    public static void applyKeyHash(int keyHash, Composer composer, Object setter, Composer target) {
        InlineHelpers.applyKeyHash(keyHash, composer, setter, target);
    }
}
