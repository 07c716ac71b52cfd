// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ShadowRef {
    public static ShadowRef NONE = new ShadowRef();
    public ShadowRef() {}
}
