// Stand-in for a Play services SafeParcelable part of a payload (renamed): nothing here builds one; it is written as a parcelable.
package unnamed;

public abstract class PayloadPart extends AbstractSafeParcelable {
}
