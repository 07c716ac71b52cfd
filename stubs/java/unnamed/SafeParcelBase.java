// Stand-in for Play services AbstractSafeParcelable (another renamed name of it).
package unnamed;

public abstract class SafeParcelBase extends AbstractSafeParcelable {
}
