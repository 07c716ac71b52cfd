package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeColorUtils {

    public static final ThreadLocal typedValueCache = new ThreadLocal();

    public static final int[] disabledState = {-16842910};

    public static final int[] focusedState = {android.R.attr.state_focused};

    public static final int[] pressedState = {android.R.attr.state_pressed};

    public static final int[] checkedState = {android.R.attr.state_checked};

    public static final int[] emptyState = new int[0];

    // Shared single-attribute buffer for theme lookups.
    public static final int[] attrBuffer = new int[1];

    public static void checkTheme(View view, Context context) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(AppStyleables.theme);
        try {
            if (!typedArrayObtainStyledAttributes.hasValue(117)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    public static int getDisabledColor(Context context, int i) {
        ColorStateList colorStateListC = resolveColorStateList(context, i);
        if (colorStateListC != null && colorStateListC.isStateful()) {
            return colorStateListC.getColorForState(disabledState, colorStateListC.getDefaultColor());
        }
        ThreadLocal threadLocal = typedValueCache;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
        float f = typedValue.getFloat();
        int iResolveColor = resolveColor(context, i);
        return ColorHelpers.withAlpha(iResolveColor, Math.round(Color.alpha(iResolveColor) * f));
    }

    public static int resolveColor(Context context, int i) {
        int[] iArr = attrBuffer;
        iArr[0] = i;
        TypedArray typedArray = context.obtainStyledAttributes(null, iArr);
        try {
            return typedArray.getColor(0, 0);
        } finally {
            typedArray.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int i) {
        int resourceId;
        int[] iArr = attrBuffer;
        iArr[0] = i;
        TypedArray typedArray = context.obtainStyledAttributes(null, iArr);
        try {
            if (typedArray.hasValue(0) && (resourceId = typedArray.getResourceId(0, 0)) != 0) {
                ColorStateList colorStateListE = ResourceLoader.getColorStateList(context, resourceId);
                if (colorStateListE != null) {
                    return colorStateListE;
                }
            }
            return typedArray.getColorStateList(0);
        } finally {
            typedArray.recycle();
        }
    }
}
