/*
 * Boxes the operand, passes it to the mapper and unboxes the Number that comes back.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final byte kind;
    public final Callback3 mapper;

    public DoubleFunctionAdapter(Callback3 mapper, byte kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double operand) {
        byte kind = this.kind;
        Callback3 mapper = this.mapper;
        // Both branches run the same code, so kind never changes the result; a non-Number result
        // throws ClassCastException, and a null result throws NullPointerException.
        switch (kind) {
            case 0:
                return ((Number) mapper.invoke(Double.valueOf(operand))).doubleValue();
            default:
                return ((Number) mapper.invoke(Double.valueOf(operand))).doubleValue();
        }
    }
}
