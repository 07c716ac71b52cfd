/*
 * Window-insets wrapper built on android.view.WindowInsets methods that take type masks. Each
 * query converts the compat type mask with InsetsTypes.toPlatformType, asks the wrapped
 * platformInsets, and wraps any Insets result in CompatInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatApi30 extends WindowInsetsCompatBase {
    /**
     * Shared holder around the platform's WindowInsets.CONSUMED, created once when the class is
     * loaded.
     */
    public static final WindowInsetsHolder CONSUMED_INSETS;

    static {
        CONSUMED_INSETS = WindowInsetsHolder.wrap(null, WindowInsets.CONSUMED);
    }

    public WindowInsetsCompatApi30(WindowInsetsHolder windowInsetsHolder, WindowInsets windowInsets) {
        super(windowInsetsHolder, windowInsets);
    }

    @Override // unnamed.WindowInsetsCompatBase
    public CompatInsets getInsets(int i) {
        return CompatInsets.wrap(this.platformInsets.getInsets(InsetsTypes.toPlatformType(i)));
    }

    @Override // unnamed.WindowInsetsCompatBase
    public CompatInsets getInsetsIgnoringVisibility(int i) {
        return CompatInsets.wrap(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(i)));
    }

    /**
     * Empty override, so calling it copies nothing from the view.
     */
    @Override // unnamed.WindowInsetsCompatBase
    public void copyRootViewBounds(View view) {
    }

    @Override // unnamed.WindowInsetsCompatBase
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(InsetsTypes.toPlatformType(i));
    }

    /**
     * Builds from another instance of this class by way of the base constructor.
     */
    public WindowInsetsCompatApi30(WindowInsetsHolder windowInsetsHolder, WindowInsetsCompatApi30 other) {
        super(windowInsetsHolder, other);
    }
}
