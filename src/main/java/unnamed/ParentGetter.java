package unnamed;

import android.view.ViewParent;

public final class ParentGetter extends ob3 implements Callback3 {
    public static final ParentGetter INSTANCE = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        ViewParent parent = (ViewParent) p0;
        parent.getClass();
        return parent.getParent();
    }
}
