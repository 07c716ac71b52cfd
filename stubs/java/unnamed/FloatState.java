// Stand-in for androidx.compose.runtime MutableFloatState (renamed): a mutable state holding a float.
package unnamed;

public final class FloatState extends SnapshotMutableState {
    public FloatState(float value) {
        super(value);
    }

    public float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }

    public void setFloatValue(float value) {
        setValue(value);
    }

    public float get() {
        return getFloatValue();
    }

    public void set(float value) {
        setValue(value);
    }
}
