/*
 * Writes progress-bar range semantics: the captured progress clamped to the captured range,
 * together with the range and the step count.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleLambda implements Callback3 {
    public final float $progress;
    public final Offset $range;
    public final int $steps;

    public ScaleLambda(float progress, Offset range, int steps) {
        this.$progress = progress;
        this.$range = range;
        this.$steps = steps;
    }

    @Override
    public final Object invoke(Object obj) {
        ConfigHolder semantics = (ConfigHolder) obj;
        Offset range;
        // coerceIn clamps the progress into the range first, so for a range of 0 to 1 a progress
        // of 1.5 is reported as 1.0.
        ProgressBarRangeInfo rangeInfo = new ProgressBarRangeInfo(((Number) MathUtils2.coerceIn(this.$progress, range = this.$range)).floatValue(), range, this.$steps);
        PropertyReference[] properties = SemanticsDelegates.properties;
        SemanticsKey key = SemanticsProperties.progressBarRangeInfo;
        PropertyReference property = SemanticsDelegates.properties[1];
        key.getClass();
        semantics.set(key, rangeInfo);
        return Unit.INSTANCE;
    }
}
