// Stand-in for androidx.compose.runtime State (R8 name): the read-only state; every state of the stand-in is one
// (ReadableState extends it).
package unnamed;

public interface vv7 extends DerivedState {
}
