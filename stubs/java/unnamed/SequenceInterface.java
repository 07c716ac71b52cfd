// Stand-in for a renamed AIDL service interface of an outside library: the binder interface its stub and proxy share.
package unnamed;

public interface SequenceInterface extends android.os.IInterface {
}
