// Stand-in for androidx.compose.foundation.layout WindowInsets (renamed): insets in dp on each side. The stand-in host
// has no system bars, so the insets it hands out are zero unless made with sizes.
package unnamed;

public class WindowInsets implements WindowInsetsSpec {
    public static final WindowInsets ZERO = new WindowInsets(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public WindowInsets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
