// Stand-in for a renamed library base class with no members the code calls (TargetWrapper and WrappedException2 extend it).
package unnamed;

public abstract class WrapperBase {
}
