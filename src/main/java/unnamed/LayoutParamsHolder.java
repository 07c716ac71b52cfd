/*
 * Shares one ViewGroup.LayoutParams whose width and height are both WRAP_CONTENT (-2).
 */
package unnamed;

import android.view.ViewGroup;

public abstract class LayoutParamsHolder {
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);
}
