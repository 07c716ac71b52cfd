// Stand-in for a kotlin lambda (renamed) that hands out the current PermissionSnapshot.
package unnamed;

public interface PermissionSupplier {
   Object get();
}
