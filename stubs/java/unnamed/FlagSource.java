// Stand-in for androidx.compose.runtime.snapshots StateObject as StateObjectImpl's supertype (renamed): hands on to StateObject.
package unnamed;

public interface FlagSource extends StateObject {
}
