// Stand-in for Kotlin data-class and string-template helpers (R8-outlined, renamed): see HashUtil and HashUtils.
package unnamed;

public abstract class i32 {
    public static int d(int h, int m, Object x) {
        return HashUtils.hashString(h, m, x);
    }

    public static StringBuilder t(String s1, Object a, String s2, Object b, String s3) {
        return HashUtils.builderOf(s1, a, s2, b, s3);
    }

    public static void w(int keyHash, Composer composer, Object setter, Composer target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }
}
