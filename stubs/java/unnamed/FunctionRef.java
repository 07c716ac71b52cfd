// Stand-in for kotlin.reflect.KFunction (renamed alias): a function reference; every FunctionReference is one.
package unnamed;

public interface FunctionRef extends kotlin.reflect.KFunction {
}
