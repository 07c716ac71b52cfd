// Stand-in for kotlin.jvm.functions.Function1 (renamed alias): a one-argument callback.
package unnamed;

public interface UnaryCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
