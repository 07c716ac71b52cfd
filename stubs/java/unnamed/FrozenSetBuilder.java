// Stand-in for Guava ImmutableSet.Builder (renamed): collects elements, then build() gives the FrozenSet.
package unnamed;

import java.util.ArrayList;

public final class FrozenSetBuilder {
    private final ArrayList elements;

    public FrozenSetBuilder(int expectedSize) {
        this.elements = new ArrayList(expectedSize);
    }

    public FrozenSetBuilder add(Object element) {
        if (element == null) {
            throw new NullPointerException("null element in ImmutableSet.Builder");
        }
        elements.add(element);
        return this;
    }

    public FrozenSet build() {
        return FrozenSet.copyOf(elements);
    }
}
