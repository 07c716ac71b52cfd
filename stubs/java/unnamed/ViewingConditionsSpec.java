// Stand-in for the Material colour utilities' ViewingConditions (renamed): the DEFAULT conditions.
package unnamed;

public class ViewingConditionsSpec {
    public static ViewingConditionsSpec DEFAULT = new ViewingConditionsSpec();
    public ViewingConditionsSpec() {}
}
