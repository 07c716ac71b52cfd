// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (renamed, its field read and written as value): a mutable holder of one value.
package unnamed;

public final class ValueHolder {
    public Object value;
}
