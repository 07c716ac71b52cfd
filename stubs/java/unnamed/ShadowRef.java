// Stand-in for Compose's Shadow (renamed): the None shadow of a span style.
package unnamed;

public class ShadowRef {
    public static ShadowRef NONE = new ShadowRef();
    public ShadowRef() {}
}
