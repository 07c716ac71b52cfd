// Stand-in for Compose's BaselineShift value class (renamed): its multiplier, as a span attribute.
package unnamed;

public class BaselineShiftValue {
    public float multiplier;
    public BaselineShiftValue() {}
}
