// Stand-in for androidx.compose.foundation.layout RowColumnMeasurePolicy: a row's or column's arrangement and
// cross-axis alignment. The stand-in does not measure: a measure pass gives an empty layout.
package unnamed;


public abstract class LinearLayoutPolicy implements cy4, LayoutPolicy, at1, StackPolicy {
    /** The main-axis arrangement (Arrangements or PaddingSpec). */
    public final Object arrangement;
    /** The cross-axis alignment. */
    public final Object alignment;

    protected LinearLayoutPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    public abstract boolean isVertical();

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && java.util.Objects.equals(((LinearLayoutPolicy) other).arrangement, arrangement)
                && java.util.Objects.equals(((LinearLayoutPolicy) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(isVertical(), arrangement, alignment);
    }

    @Override
    public String toString() {
        return (isVertical() ? "Column" : "Row") + "MeasurePolicy(arrangement=" + arrangement + ", alignment=" + alignment + ')';
    }

    /** remember(arrangement, alignment) { make() }: a new policy only when a key changed. */
    static Object remember(Composer composer, int groupKey, Object arrangement, Object alignment,
            java.util.function.Supplier<Object> make) {
        composer.startGroup(groupKey);
        boolean changed = composer.changed(arrangement) | composer.changed(alignment);
        Object value = composer.rememberedValue();
        if (changed || value == ComposerKeys.EMPTY) {
            value = make.get();
            composer.updateRememberedValue(value);
        }
        composer.endGroup(false);
        return value;
    }
}
