/*
 * Copies three components out of a bundle into final fields typed as the primary, secondary and
 * tertiary kinds.
 */
package unnamed;

/**
 * A structure to hold three components.
 */
public final class ComponentTriple {

    public final PrimaryComponent firstComponent;
    public final SecondaryComponent secondComponent;
    public final TertiaryComponent thirdComponent;

    /**
     * Each cast throws ClassCastException if the bundle holds a value of another type; null values
     * pass through.
     */
    public ComponentTriple(ComponentBundle builder) {
        this.firstComponent = (PrimaryComponent) builder.first;
        this.secondComponent = (SecondaryComponent) builder.second;
        this.thirdComponent = (TertiaryComponent) builder.third;
    }

}
