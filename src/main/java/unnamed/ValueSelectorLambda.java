/*
 * Callback whose behaviour depends on caseId. Case 0 returns the stored value for an Integer
 * argument. Any other caseId returns a copy of the StatusHolder argument that receives the stored
 * value.
 */
package unnamed;

public final class ValueSelectorLambda implements Callback3 {
    public final byte caseId;
    public final Object value;

    public ValueSelectorLambda(Object value, byte caseId) {
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument) {
        byte caseId = this.caseId;
        Object value = this.value;
        switch (caseId) {
            case ((byte) 0): {
                // The Integer is only null-checked and otherwise unused, so a null argument
                // throws.
                Intrinsics.checkNotNullParameter(((Integer) argument), "");
                return value;
            }
            default: {
                StatusHolder nodeContentValue = (StatusHolder) argument;
                Intrinsics.checkNotNullParameter(nodeContentValue, "");
                // The stored value is passed to copy as its second argument.
                StatusHolder copiedNodeContent = StatusHolder.copy(nodeContentValue, value, false, null, 6);
                return copiedNodeContent;
            }
        }
    }
}
