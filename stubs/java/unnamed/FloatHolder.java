// Stand-in for androidx.compose.runtime's snapshot MutableFloatState (renamed): a remembered float whose reads in a composition recompose it on a write.
package unnamed;

public class FloatHolder extends SnapshotMutableState {
    public FloatHolder(float p0) { super(p0); }

    public float getFloat() { return ((Number) getValue()).floatValue(); }
}
