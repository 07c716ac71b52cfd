// Stand-in for androidx.core.graphics.drawable.IconCompat (not served offline; R8 member names as called): a
// resource icon handed on to the framework's Icon.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;

public final class IconCompat {
    /** The default tint mode. */
    public static final PorterDuff.Mode k = PorterDuff.Mode.SRC_IN;

    public final String resPackage;
    public final int resId;

    private IconCompat(String resPackage, int resId) {
        this.resPackage = resPackage;
        this.resId = resId;
    }

    /** createWithResource: an icon for resource resId of package pkg. */
    public static IconCompat a(Resources resources, String pkg, int resId) {
        if (pkg == null) {
            throw new IllegalArgumentException("Package must not be null.");
        }
        if (resId == 0) {
            throw new IllegalArgumentException("Drawable resource ID must not be 0");
        }
        return new IconCompat(pkg, resId);
    }

    public Icon toIcon(Context context) {
        return Icon.createWithResource(resPackage, resId);
    }
}
