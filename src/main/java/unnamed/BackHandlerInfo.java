/*
 * Value key that pairs an owner object with a long key; equality, hashing and toString all use
 * both fields.
 */
package unnamed;

public final class BackHandlerInfo extends OnBackPressedInfoBase {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long key, Object owner) {
        this.owner = owner;
        this.compositeKey = key;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean eq = false;
        if (object instanceof BackHandlerInfo) {
            BackHandlerInfo other = (BackHandlerInfo)object;
            // owner must be non-null, because equals and hashCode call its methods directly; two
            // infos match only when their owners are equal and their keys are identical.
            if (owner.equals(other.owner) && compositeKey == other.compositeKey) {
                eq = true;
            }
        }
        return eq;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(compositeKey) + owner.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + owner + ", compositeKey=" + compositeKey + ")";
    }
}
