// Stand-in for Compose's layout warning log (renamed): logs the message and lets layout go on.
package unnamed;

public class LayoutWarning {
    public LayoutWarning() {}
    public static void warn(String message) { android.util.Log.w("Compose", message); }
}
