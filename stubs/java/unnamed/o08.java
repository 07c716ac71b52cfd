// Stand-in for Guava Supplier (renamed): hands out a value on request; a java.util.function.Supplier too.
package unnamed;

public interface o08 extends java.util.function.Supplier<Object> {
    @Override
    Object get();
}
