// Stand-in for kotlin.jvm.internal.Ref.ObjectRef pair holder (renamed): two values a collector keeps.
package unnamed;

public final class StateSnapshot {
    public Object first;
    public Object second;
}
