/*
 * Optional boolean that can be written to an Android Bundle. An instance either holds no value or
 * holds one boolean. toBundle writes 3 under the shared type key, then the presence flag and the
 * value under the keys "1" and "2", which are the base-36 strings of 1 and 2.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class FlagsBundleable extends BundledValue {
    public static final String FIELD_FLAG_ONE;
    public static final String FIELD_FLAG_TWO;
    public final boolean hasValue;
    public final boolean value;

    static {
        String str = Tags.TAG;
        FIELD_FLAG_ONE = Integer.toString(1, 36);
        FIELD_FLAG_TWO = Integer.toString(2, 36);
    }

    /**
     * Empty form. Both fields are false, so every empty instance is equal to every other and has
     * the same hash.
     */
    public FlagsBundleable() {
        this.hasValue = false;
        this.value = false;
    }

    /**
     * Present form, with hasValue fixed to true, so new FlagsBundleable(false) differs from the
     * empty instance.
     */
    public FlagsBundleable(boolean z) {
        this.hasValue = true;
        this.value = z;
    }

    @Override
    public final boolean hasValue() {
        return this.hasValue;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The constant 3 is stored under the key shared by BundledValue, before the two flags.
        bundle.putInt(BundledValue.typeKey, 3);
        bundle.putBoolean(FIELD_FLAG_ONE, this.hasValue);
        bundle.putBoolean(FIELD_FLAG_TWO, this.value);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FlagsBundleable) {
            FlagsBundleable flagsBundleable = (FlagsBundleable) obj;
            // The comparison covers both fields, so a present false and an absent value are not
            // equal.
            return this.value == flagsBundleable.value && this.hasValue == flagsBundleable.hasValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Boolean.valueOf(this.hasValue), Boolean.valueOf(this.value));
    }
}
