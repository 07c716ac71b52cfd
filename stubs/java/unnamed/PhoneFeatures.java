// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class PhoneFeatures {
    public static Object INSTANCE;
    public PhoneFeatures() {}
}
