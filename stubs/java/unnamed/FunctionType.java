// Stand-in for kotlin.Function (renamed): the base of every function value.
package unnamed;

public interface FunctionType extends kotlin.Function {
}
