/*
 * An abstract View subclass implementing c06, whose static block sets c to 0 and creates an xh2.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class lv8 extends View implements c06 {

    public static final int c;

    static {
        c = 0;
        new xh2((byte)3);
    }

    public lv8(Context context) {
        super(context);
    }
}
