package unnamed;

/**
 * The four flags CombinedFlagsLambda combines, as one value.
 */
public final class FourFlags {
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final boolean fourth;

    public FourFlags(boolean first, boolean second, boolean third, boolean fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FourFlags)) {
            return false;
        }
        FourFlags o = (FourFlags) other;
        return first == o.first && second == o.second && third == o.third && fourth == o.fourth;
    }

    @Override
    public int hashCode() {
        return ((Boolean.hashCode(first) * 31 + Boolean.hashCode(second)) * 31 + Boolean.hashCode(third)) * 31 + Boolean.hashCode(fourth);
    }

    @Override
    public String toString() {
        return "FourFlags(first=" + first + ", second=" + second + ", third=" + third + ", fourth=" + fourth + ")";
    }
}
