// Stand-in for Kotlin data-class and string-template helpers and the key-hash setter (R8-outlined, renamed): see HashUtils.
package unnamed;

public abstract class InlineHelpers {
    public static void applyKeyHash(int keyHash, Composer composer, Object setter, Composer target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }
}
