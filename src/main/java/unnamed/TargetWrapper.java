/*
 * Holds one Scheduler as target on top of WrapperBase.
 */
package unnamed;

public final class TargetWrapper extends WrapperBase {
    public final Scheduler target;

    public TargetWrapper(Scheduler t) {
        target = t;
    }
}
