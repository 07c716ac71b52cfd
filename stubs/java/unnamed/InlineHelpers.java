// Stand-in for Kotlin data-class and string-template helpers and the key-hash setter (R8-outlined, renamed): see HashUtils.
package unnamed;

public abstract class InlineHelpers {
    public static void applyKeyHash(int keyHash, Composer composer, Object setter, Composer target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }

    public static StringBuilder builderOf(String s1, Object a, String s2, Object b, String s3) {
        return HashUtils.builderOf(s1, a, s2, b, s3);
    }

    public static int hashLong(int h, int m, long x) {
        return (h + Long.hashCode(x)) * m;
    }

    public static int hashLong(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int hashString(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }
}
