/*
 * Reads the Android SDK level by reflection, so the class still loads where android.os.Build is
 * absent.
 */
package unnamed;

public abstract class SdkVersion {

    public static final Integer sdkVersion;

    static {
        Integer value = null;
        try {
            Class<?> versionClass = Class.forName("android.os.Build$VERSION");
            Object field = versionClass.getField("SDK_INT").get(null);
            if (field instanceof Integer) {
                value = (Integer) field;
            }
        } catch (Throwable ignored) {
        }
        // Any failure, a non-Integer field or a zero or negative value leaves sdkVersion null.
        sdkVersion = value != null && value > 0 ? value : null;
    }

}
