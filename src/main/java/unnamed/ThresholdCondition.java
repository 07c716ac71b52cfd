/*
 * Evaluates a boolean test over two operands. Mode 0 answers whether the first value is below the
 * second; any other mode answers whether the first value is above zero. For first 2 and second 5,
 * both modes return true. For first -1 and second 5, mode 0 still returns true while other modes
 * return false.
 */
package unnamed;

public final class ThresholdCondition implements ActionCallback {
    public final byte mode;
    public final ThresholdOperands operands;

    public ThresholdCondition(ThresholdOperands operands, byte mode) {
        this.mode = mode;
        this.operands = operands;
    }

    @Override
    public final Object evaluate() {
        final byte mode = this.mode;
        final ThresholdOperands operands = this.operands;
        boolean result = false;
        switch (mode) {
            case 0:
                if (operands.first.value() < operands.second.value()) {
                    result = true;
                }
                return result;
            default:
                if (operands.first.value() > 0.0f) {
                    result = true;
                }
                return result;
        }
    }
}
