package unnamed;

public final class BoxConstraintsScope implements EmptyState
{
    public BoxConstraintsScope(DensityScope density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    public final Config2 applyTo(Config2 config2, ElementSource element) {
        return config2.thenElement(new ElementWithFlag(element, false));
    }

    public final float maxWidth() {
        long constraints = this.constraints;
        return MillisWrapper.hasBoundedWidth(constraints) ? this.density.toDp(MillisWrapper.maxWidth(constraints)) : Float.POSITIVE_INFINITY;
    }

    public final float maxHeight() {
        long constraints = this.constraints;
        return MillisWrapper.hasBoundedHeight(constraints) ? this.density.toDp(MillisWrapper.maxHeight(constraints)) : Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof BoxConstraintsScope) {
                final BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) object;
                if (Objects2.equal(this.density, boxConstraintsScope.density) && MillisWrapper.equalsValue(this.constraints, boxConstraintsScope.constraints)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + MillisWrapper.describe(this.constraints) + ")";
    }

    public final long constraints;
    public final DensityUnits density;
}
