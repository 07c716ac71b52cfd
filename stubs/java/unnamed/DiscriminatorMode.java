// Stand-in for kotlinx.serialization.json.ClassDiscriminatorMode (renamed): hands on to kotlinx.
package unnamed;

public enum DiscriminatorMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    public kotlinx.serialization.json.ClassDiscriminatorMode served() {
        return kotlinx.serialization.json.ClassDiscriminatorMode.valueOf(name());
    }
}
