/*
 * Value holder tying a Context to a DensityUnits config, a creation time in milliseconds and
 * ScopedOptions, with equality and hashing over all four. It defines no toString.
 */
package unnamed;

import android.content.Context;

public final class ScopedRequest {
    public final Context context;
    public final DensityUnits config;
    public final long createdAtMs;
    public final ScopedOptions options;

    public ScopedRequest(Context context, DensityUnits config, long createdAtMs, ScopedOptions options) {
        this.context = context;
        this.config = config;
        this.createdAtMs = createdAtMs;
        this.options = options;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same runtime class, so null or an object of any other class
        // compares unequal.
        if (!ScopedRequest.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        obj.getClass();
        ScopedRequest other = (ScopedRequest) obj;
        // Context and config are compared through ComparisonUtil.areEqual, while options use their
        // own equals, so this instance's options must be non-null.
        if (!ComparisonUtil.areEqual(this.context, other.context) || !ComparisonUtil.areEqual(this.config, other.config)) {
            return false;
        }
        long otherCreatedAt = other.createdAtMs;
        long ownCreatedAt = this.createdAtMs;
        int i = Color2.token;
        // createdAtMs is compared through LongValue.areEqual rather than with ==.
        if (!LongValue.areEqual(ownCreatedAt, otherCreatedAt) || !this.options.equals(other.options)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // context, config and options are all dereferenced, so hashCode throws if any of them is
        // null.
        int hash = this.context.hashCode() * 31;
        int hash2 = (this.config.hashCode() + hash) * 31;
        int i = Color2.token;
        // Folds createdAtMs into the running hash through HashUtils.mixLong and adds the options'
        // hash last.
        return this.options.hashCode() + HashUtils.mixLong(hash2, 31, this.createdAtMs);
    }
}
