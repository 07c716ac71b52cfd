// Stand-in for the renamed media library rating base: a value that can be unset and goes into a Bundle under a type key.
package unnamed;

import android.os.Bundle;

public abstract class BundledValue {
    /** Bundle key of the int that tells which kind of value the bundle holds. */
    public static final String typeKey = Integer.toString(0, 36);

    public abstract boolean hasValue();

    public abstract Bundle toBundle();
}
