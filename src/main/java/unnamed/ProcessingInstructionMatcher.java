package unnamed;

public final class ProcessingInstructionMatcher implements NodeMatcher {
    public static final ProcessingInstructionMatcher INSTANCE = new ProcessingInstructionMatcher();

    @Override
    public boolean matches(String name) {
        name.getClass();
        return StringsKt.v(name, "?>", false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProcessingInstructionMatcher)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 813644597;
    }

    @Override
    public String toString() {
        return "ProcessingInstruction";
    }
}
