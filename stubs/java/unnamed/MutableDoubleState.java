// Stand-in for androidx.compose.runtime MutableDoubleState (renamed): a mutable state read and written as a double; SnapshotMutableState implements it.
package unnamed;

public interface MutableDoubleState extends StateValue {
    default double getDoubleValue() {
        return ((Number) getValue()).doubleValue();
    }

    default void setDoubleValue(double value) {
        setValue(value);
    }
}
