/*
 * Immutable pair of a NodeApprovalState step and an inline QR scanner flag, compared by value. The
 * one-argument constructor sets the flag to false.
 */
package unnamed;

public final class OnboardingBackDestination {
    public final NodeApprovalState step;
    public final boolean inlineQrScannerActive;

    public OnboardingBackDestination(NodeApprovalState step) {
        this.step = step;
        this.inlineQrScannerActive = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingBackDestination)) {
            return false;
        }
        OnboardingBackDestination onboardingBackDestination = (OnboardingBackDestination) obj;
        // step is compared by reference, so two instances are equal only when they hold the same
        // step object and the same flag.
        return this.step == onboardingBackDestination.step && this.inlineQrScannerActive == onboardingBackDestination.inlineQrScannerActive;
    }

    @Override
    public final int hashCode() {
        // step must be non-null here. Boolean.hashCode gives 1231 for true and 1237 for false, and
        // that value is added to 31 times the step's hash.
        return Boolean.hashCode(this.inlineQrScannerActive) + (this.step.hashCode() * 31);
    }

    public final String toString() {
        return "OnboardingBackDestination(step=" + this.step + ", inlineQrScannerActive=" + this.inlineQrScannerActive + ")";
    }

    public OnboardingBackDestination(NodeApprovalState step, boolean inlineQrScannerActive) {
        this.step = step;
        this.inlineQrScannerActive = inlineQrScannerActive;
    }
}
