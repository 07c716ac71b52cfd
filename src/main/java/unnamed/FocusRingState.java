/*
 * Holds the shareable constant state for a FocusRingDrawable: margin, padding, stroke, corner,
 * alpha, scale and elevation values with their colors, plus a shape appearance, bounds and a state
 * set. The copy constructor duplicates a prior state so that a new drawable can change its copy
 * without touching the source. ShapeModel and ShapeStateList appearances, the bounds and the state
 * set are rebuilt, while the delegate and any other appearance object are shared. newDrawable
 * builds a FocusRingDrawable from this state, and getChangingConfigurations merges this state's
 * mask with the delegate's mask.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {

    public Drawable.ConstantState delegate;
    public int changingConfigurations = 0;

    public boolean hasMargin = false;
    /**
     * Numeric fields start at Integer.MIN_VALUE or Float.NaN rather than zero, so an assigned zero
     * stays distinct from the initial value.
     */
    public int marginLeft = Integer.MIN_VALUE;

    public boolean hasPadding = false;
    public int paddingTop = Integer.MIN_VALUE;
    public int paddingRight = Integer.MIN_VALUE;
    public int paddingBottom = Integer.MIN_VALUE;
    public int paddingLeft = Integer.MIN_VALUE;

    public float strokeWidth = Float.NaN;
    public int strokeColor = Integer.MIN_VALUE;
    public float cornerRadius = Float.NaN;
    public int cornerColor = Integer.MIN_VALUE;
    public float alpha = Float.NaN;
    public int alphaColor = Integer.MIN_VALUE;
    public float scale = Float.NaN;
    public int scaleColor = Integer.MIN_VALUE;
    public float elevation = Float.NaN;
    public int elevationColor = Integer.MIN_VALUE;
    public int lineColor;
    public int shadowColor;

    public ShapeSource shapeAppearance = null;
    public Rect bounds = null;
    public int[] stateSet;

    public FocusRingState(FocusRingState source) {
        // These defaults are set before the null check, so a state built without a source still
        // gets them; a copy then overwrites them.
        lineColor = Integer.MIN_VALUE;
        shadowColor = Integer.MIN_VALUE;
        // With no source, the state set is the drawable class's shared array; a copy gets its own
        // array further down.
        stateSet = FocusRingDrawable.p0;
        if (source != null) {
            delegate = source.delegate;
            changingConfigurations = source.changingConfigurations;
            hasMargin = source.hasMargin;
            marginLeft = source.marginLeft;
            hasPadding = source.hasPadding;
            paddingTop = source.paddingTop;
            paddingRight = source.paddingRight;
            paddingBottom = source.paddingBottom;
            paddingLeft = source.paddingLeft;
            strokeWidth = source.strokeWidth;
            strokeColor = source.strokeColor;
            cornerRadius = source.cornerRadius;
            cornerColor = source.cornerColor;
            alpha = source.alpha;
            alphaColor = source.alphaColor;
            scale = source.scale;
            scaleColor = source.scaleColor;
            elevation = source.elevation;
            elevationColor = source.elevationColor;
            lineColor = source.lineColor;
            shadowColor = source.shadowColor;
            ShapeSource sourceShapeAppearance = source.shapeAppearance;
            // The ShapeModel is rebuilt through toBuilder so that the copy holds its own model.
            if (sourceShapeAppearance instanceof ShapeModel) {
                shapeAppearance = ((ShapeModel) sourceShapeAppearance).toBuilder().build();
            } else if (sourceShapeAppearance instanceof ShapeStateList) {
                ShapeStateList sl = (ShapeStateList) sourceShapeAppearance;
                StateListBuilder sb = new StateListBuilder((byte) 5);
                // Only the first stateCount entries are copied into arrays sized to the source
                // arrays, so trailing slots stay null; for example, stateCount 2 with arrays of
                // length 4 copies two specs and two shapes.
                int i = sl.stateCount;
                sb.count = i;
                sb.defaultValue = sl.defaultValue;
                int[][] specsCopy = new int[sl.stateSpecs.length][];
                sb.stateSpecs = specsCopy;
                ShapeModel[] shapesCopy = new ShapeModel[sl.shapes.length];
                sb.shapes = shapesCopy;
                System.arraycopy(sl.stateSpecs, 0, specsCopy, 0, i);
                System.arraycopy((Object[]) sl.shapes, 0, (Object[]) sb.shapes, 0, sb.count);
                // A list with zero states becomes a null appearance rather than an empty
                // ShapeStateList.
                shapeAppearance = sb.count != 0 ? new ShapeStateList(sb) : null;
            } else {
                shapeAppearance = sourceShapeAppearance;
            }
            if (source.bounds != null) {
                bounds = new Rect(source.bounds);
            }
            // The array is copied, not shared, so writes to one state set do not show up in the
            // other.
            stateSet = Arrays.copyOf(source.stateSet, source.stateSet.length);
        }
    }

    @Override
    public int getChangingConfigurations() {
        Drawable.ConstantState constantState = delegate;
        // ORs this state's own mask with the delegate's mask, so 0x1 here and 0x4 from the
        // delegate gives 0x5; without a delegate, only the own value is returned.
        return changingConfigurations | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }

    @Override
    public Drawable newDrawable() {
        return new FocusRingDrawable(this, null);
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        return new FocusRingDrawable(this, resources);
    }
}
