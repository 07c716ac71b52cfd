// Stand-in for Compose's popup host (renamed): holds the popup's position provider and layout direction.
package unnamed;

public class SeekHost {
    public SeekResolver resolver;
    public LayoutDirection layoutDirection;
}
