// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class SemanticKeys {
    public static Object customAction;
    public SemanticKeys() {}
}
