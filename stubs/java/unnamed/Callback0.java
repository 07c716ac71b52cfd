// Stand-in for kotlin.jvm.functions.Function0 (renamed alias): a no-argument callback.
package unnamed;

public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
}
