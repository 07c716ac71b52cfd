/*
 * Applies a tint list and tint mode to the button drawable of a CompoundButton or the check mark
 * of a CheckableTextView, and reads a button's drawable and tint from styled XML attributes.
 * Callers set tintList and tintMode together with hasTintList and hasTintMode, then call the
 * matching apply method; with neither flag set, both apply methods leave the drawable untouched.
 * loadFromAttributes works on its own: it pushes drawable and tint straight into the button
 * through its setters and does not fill this helper's fields. The wrapped view must be of the type
 * each method casts it to, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class CompoundButtonTintHelper {

    /**
     * Applied only when hasTintList is true, so a null list with that flag set is still passed to
     * the drawable.
     */
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;

    public boolean hasTint;

    /**
     * These flags, not null checks on the values, decide whether each part of the tint is applied.
     */
    public boolean hasTintList = false;
    public boolean hasTintMode = false;

    public final TextView view;

    public CompoundButtonTintHelper(TextView textView) {
        view = textView;
    }

    public void applyButtonTint() {
        CompoundButton button = (CompoundButton) view;
        Drawable drawable = button.getButtonDrawable();
        if (drawable == null || (!hasTintList && !hasTintMode)) {
            return;
        }
        // Mutating first gives this drawable its own state, so tinting it does not recolor other
        // views that share the same drawable resource.
        Drawable drawable2 = drawable.mutate();
        if (hasTintList) {
            drawable2.setTintList(tintList);
        }
        if (hasTintMode) {
            drawable2.setTintMode(tintMode);
        }
        // Pushing the button's current drawable state makes a stateful tint list show the color
        // for the present state at once, not only after the next state change.
        if (drawable2.isStateful()) {
            drawable2.setState(button.getDrawableState());
        }
        // Setting the mutated drawable back makes the button use and redraw it.
        button.setButtonDrawable(drawable2);
    }

    /**
     * Same steps as applyButtonTint, applied to the check mark drawable instead of the button
     * drawable.
     */
    public void applyCheckMarkTint() {
        CheckableTextView button = (CheckableTextView) view;
        Drawable drawable = button.getCheckMarkDrawable();
        if (drawable == null || (!hasTintList && !hasTintMode)) {
            return;
        }
        Drawable drawable2 = drawable.mutate();
        if (hasTintList) {
            drawable2.setTintList(tintList);
        }
        if (hasTintMode) {
            drawable2.setTintMode(tintMode);
        }
        if (drawable2.isStateful()) {
            drawable2.setState(button.getDrawableState());
        }
        button.setCheckMarkDrawable(drawable2);
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        ValueBundle values;
        int resourceId;
        CompoundButton button = (CompoundButton) view;
        Context context = button.getContext();
        int[] styleable = Styleables.compoundButton;
        values = ValueBundle.obtain(context, attrs, styleable, defStyleAttr);
        TypedArray array = (TypedArray) values.payload;
        Context context2 = button.getContext();
        TypedArray typedArray = (TypedArray) values.payload;
        WeakHashMap weakHashMap = ViewExtras.registry;
        // Receives the same attribute set, styled values and style attribute that were used to
        // obtain the bundle, before any attribute is read.
        ViewAttributes.save(button, context2, styleable, attrs, typedArray, defStyleAttr, 0);
        try {
            boolean buttonDrawableSet = false;
            // Index 1 is tried first; a zero resource id or a Resources.NotFoundException leaves
            // buttonDrawableSet false, so index 0 is read next. For example, a missing resource at
            // index 1 and a valid id at index 0 ends with the index 0 drawable.
            if (array.hasValue(1)) {
                resourceId = array.getResourceId(1, 0);
                if (resourceId != 0) {
                    try {
                        button.setButtonDrawable(DrawableLoader.load(button.getContext(), resourceId));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException e) {
                        // Fall back to the other drawable attribute below.
                    }
                }
            }
            if (!buttonDrawableSet && array.hasValue(0)) {
                resourceId = array.getResourceId(0, 0);
                if (resourceId != 0) {
                    // Unlike the first attempt, a load failure here is not caught and propagates
                    // once the finally block has recycled the bundle.
                    button.setButtonDrawable(DrawableLoader.load(button.getContext(), resourceId));
                }
            }
            if (array.hasValue(2)) {
                button.setButtonTintList(values.getColorStateList(2));
            }
            if (array.hasValue(3)) {
                // The raw int defaults to -1 when absent, and TintModes.parse receives null as its
                // fallback mode.
                button.setButtonTintMode(TintModes.parse(array.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally releases the styled values even when a setter or drawable load
            // throws; the bundle must not be read after this.
            values.recycle();
        }
    }
}
