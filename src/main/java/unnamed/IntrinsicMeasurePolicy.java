/*
 * Provides default intrinsic-size queries on top of the single measure method. Each query wraps
 * the child in an adapter tagged with the dimension and the bound, Min or Max, asked for. It
 * builds constraints from the given size, measures, and reads back the height or the width.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends LifecycleListener {
    default int maxIntrinsicHeight(LayoutNode3 layoutNode3, yx4 measurable, int i) {
        IntrinsicDimension dimension = IntrinsicDimension.Height;
        IntrinsicBound bound = IntrinsicBound.Max;
        // The height queries pass the given size as the second constraint argument and read
        // height(). The Min and Max variants differ only in the bound tag.
        return measure(new DirectionalMeasureScope(layoutNode3, layoutNode3.getLayoutDirection()), new MeasurableAdapter(measurable, bound, dimension, (byte) 2), ConstraintsFactory.create(0, i, 0, 0, 13)).height();
    }

    default int maxIntrinsicWidth(LayoutNode3 layoutNode3, yx4 measurable, int i) {
        IntrinsicDimension dimension = IntrinsicDimension.Width;
        IntrinsicBound bound = IntrinsicBound.Max;
        // The width queries pass the given size as the fourth constraint argument and read
        // width().
        return measure(new DirectionalMeasureScope(layoutNode3, layoutNode3.getLayoutDirection()), new MeasurableAdapter(measurable, bound, dimension, (byte) 2), ConstraintsFactory.create(0, 0, 0, i, 7)).width();
    }

    default int minIntrinsicHeight(LayoutNode3 layoutNode3, yx4 measurable, int i) {
        IntrinsicDimension dimension = IntrinsicDimension.Height;
        IntrinsicBound bound = IntrinsicBound.Min;
        return measure(new DirectionalMeasureScope(layoutNode3, layoutNode3.getLayoutDirection()), new MeasurableAdapter(measurable, bound, dimension, (byte) 2), ConstraintsFactory.create(0, i, 0, 0, 13)).height();
    }

    default int minIntrinsicWidth(LayoutNode3 layoutNode3, yx4 measurable, int i) {
        IntrinsicDimension dimension = IntrinsicDimension.Width;
        IntrinsicBound bound = IntrinsicBound.Min;
        return measure(new DirectionalMeasureScope(layoutNode3, layoutNode3.getLayoutDirection()), new MeasurableAdapter(measurable, bound, dimension, (byte) 2), ConstraintsFactory.create(0, 0, 0, i, 7)).width();
    }

    /**
     * Every default query calls this method. The scope it receives carries the node's layout
     * direction.
     */
    MeasuredLayout measure(ey4 scope, yx4 measurable, long constraints);
}
