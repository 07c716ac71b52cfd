/*
 * Holds a ref string and a name as a value, with equality, hashing and text form built from both.
 */
package unnamed;

public final class WearProxyModel {
    public final String ref;
    public final String name;

    public WearProxyModel(String str, String str2) {
        // A null ref throws NullPointerException; name is not checked here, but equals and
        // hashCode call methods on it, so it must be non-null too.
        if (str != null) {
            this.ref = str;
            this.name = str2;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WearProxyModel) {
            WearProxyModel other = (WearProxyModel) obj;
            // ref is compared with the null-safe helper and name with its own equals.
            return Objects2.areEqual(this.ref, other.ref) && this.name.equals(other.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() + (this.ref.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("WearProxyModel(ref=", this.ref, ", name=", this.name, ")");
    }
}
