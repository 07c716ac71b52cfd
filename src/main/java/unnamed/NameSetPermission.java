/*
 * A Permission whose identity is a set of names, seeded with the constructor's name, rather than
 * that single name alone.
 */
package unnamed;

import java.security.Permission;
import java.util.HashSet;

public final class NameSetPermission extends Permission {
    public final HashSet names;

    public NameSetPermission(String str) {
        super(str);
        HashSet hashSet = new HashSet();
        this.names = hashSet;
        hashSet.add(str);
    }

    @Override // java.security.Permission
    public final boolean equals(Object obj) {
        // Equality and hashCode both use only the name set, ignoring the inherited name; an object
        // that is not a NameSetPermission is never equal.
        return obj instanceof NameSetPermission ? this.names.equals(((NameSetPermission) obj).names) : false;
    }

    @Override // java.security.Permission
    public final String getActions() {
        // Returns the set's toString, for example [a] for a permission built from a.
        return this.names.toString();
    }

    @Override // java.security.Permission
    public final int hashCode() {
        return this.names.hashCode();
    }

    @Override // java.security.Permission
    public final boolean implies(Permission permission) {
        if (permission instanceof NameSetPermission) {
            NameSetPermission nameSetPermission = (NameSetPermission) permission;
            String name = getName();
            String name2 = nameSetPermission.getName();
            // Implied when the two names match or when this set contains every name of the other;
            // any other Permission type is never implied.
            if (name.equals(name2) || this.names.containsAll(nameSetPermission.names)) {
                return true;
            }
        }
        return false;
    }
}
