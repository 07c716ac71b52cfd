// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ViewingConditionsSpec {
    public static ViewingConditionsSpec DEFAULT = new ViewingConditionsSpec();
    public ViewingConditionsSpec() {}
}
