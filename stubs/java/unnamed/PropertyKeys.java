// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class PropertyKeys {
    public static Object collectionInfoKey;
    public static Object collectionItemKey;
    public static Object groupKey;
    public static Object selectedKey;
    public PropertyKeys() {}
}
