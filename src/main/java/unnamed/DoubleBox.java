/*
 * Mutable serializable holder for one double, printed as its value.
 */
package unnamed;

import java.io.Serializable;

public final class DoubleBox implements Serializable {
    public double value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
