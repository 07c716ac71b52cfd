// Stand-in for kotlinx.serialization.json element casts (renamed): JsonAccess under another name.
package unnamed;

public final class JsonHelpers extends JsonAccess {
    private JsonHelpers() {
    }
}
