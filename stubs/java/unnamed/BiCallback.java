// Stand-in for kotlin.jvm.functions.Function2 (renamed alias): a two-argument callback.
package unnamed;

public interface BiCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
