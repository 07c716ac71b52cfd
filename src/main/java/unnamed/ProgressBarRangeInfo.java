package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo EMPTY = new ProgressBarRangeInfo(0.0f, new ValueRange(0.0f, 0.0f), 0);
    public final float current;
    public final ValueRange range;
    public final int steps;

    public ProgressBarRangeInfo(float f, ValueRange valueRange, int i) {
        this.current = f;
        this.range = valueRange;
        this.steps = i;
        if (Float.isNaN(f)) {
            Logger3.throwIllegalArgument("current must not be NaN");
            throw null;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) other;
        float f = progressBarRangeInfo.current;
        if (this.current != f) {
            return false;
        }
        if (ComparisonUtil.areEqual(this.range, progressBarRangeInfo.range)) {
            return this.steps == progressBarRangeInfo.steps;
        }
        return false;
    }

    public final int hashCode() {
        return (this.range.hashCode() + Float.hashCode(this.current) * 31) * 31 + this.steps;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressBarRangeInfo(current=");
        sb.append(this.current);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", steps=");
        return StringFormatter.appendIntAndBuild(sb, this.steps, ")");
    }
}
