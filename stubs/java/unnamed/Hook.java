// Stand-in for a kotlin.jvm.functions.Function0 (renamed) the operator session keeps: hands on to the real Function0.
package unnamed;

public interface Hook extends kotlin.jvm.functions.Function0<Object> {
}
