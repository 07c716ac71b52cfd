/*
 * A read-only view of a value; MutableState2 is used through this type for reading.
 */
package unnamed;

public interface DerivedState {
   Object getValue();
}
