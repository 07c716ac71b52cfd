// Stand-in for outlined argument/state checks (kotlin require/check, androidx Preconditions, renamed): each throws when its condition fails.
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkArgument(long value, String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** LocaleManagerCompat.getSystemLocales: the device's locales, whatever the app's own locales are. */
    public static AppLocales systemLocales(android.content.Context context) {
        return AppLocales.wrap(android.content.res.Resources.getSystem().getConfiguration().getLocales());
    }
}
