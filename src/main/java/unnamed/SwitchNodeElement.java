/*
 * Modifier element that creates and updates a SwitchNode from five captured values. create builds
 * a fresh node, and update copies the values onto an existing node, invalidating it only when mode
 * or either flag changed. equals and hashCode cover the same five values, so an element equal to
 * the previous one can be recognised as unchanged.
 */
package unnamed;

final class SwitchNodeElement extends NodeElementBase {
    public final ActionCallback action;
    public final SwitchConfig config;
    public final SwitchMode mode;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public SwitchNodeElement(ActionCallback action, SwitchConfig config, SwitchMode mode, boolean firstFlag, boolean secondFlag) {
        this.action = action;
        this.config = config;
        this.mode = mode;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof SwitchNodeElement) {
                SwitchNodeElement element = (SwitchNodeElement)other;
                // action is compared by identity, so two distinct but equivalent callbacks make
                // elements unequal; config goes through areEqual.
                if(this.action == element.action && Objects2.areEqual(this.config, element.config) && this.mode == element.mode && this.firstFlag == element.firstFlag && this.secondFlag == element.secondFlag) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final DelegatableNode create() {
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        ActionCallback action = this.action;
        SwitchConfig config = this.config;
        SwitchMode mode = this.mode;
        return new SwitchNode(action, config, mode, firstFlag, secondFlag);
    }

    @Override
    public final void update(DelegatableNode node) {
        SwitchNode switchNode = (SwitchNode)node;
        // Action and config are replaced without invalidation; only mode and flag changes below
        // trigger it.
        switchNode.action = this.action;
        switchNode.config = this.config;
        SwitchMode currentMode = switchNode.mode;
        SwitchMode newMode = this.mode;
        if(currentMode != newMode) {
            switchNode.mode = newMode;
            NodeUtils.invalidate(switchNode);
        }

        boolean currentFirst = switchNode.firstFlag;
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        // Both flags are assigned before refreshCachedValues runs, so the refresh sees the new
        // pair; one invalidation covers a change to either flag.
        if(currentFirst != firstFlag || switchNode.secondFlag != secondFlag) {
            switchNode.firstFlag = firstFlag;
            switchNode.secondFlag = secondFlag;
            switchNode.refreshCachedValues();
            NodeUtils.invalidate(switchNode);
        }

    }

    @Override
    public final int hashCode() {
        int result = this.action.hashCode() * 31;
        result = (this.config.hashCode() + result) * 31;
        // Hash combines action, config, mode and both flags with multiplier 31, matching the
        // fields that equals compares.
        result = HashUtil.mixBoolean((this.mode.hashCode() + result) * 31, 31, this.firstFlag);
        return Boolean.hashCode(this.secondFlag) + result;
    }
}
