// Stand-in for the kotlinx.serialization.json JsonElementKt facade object (renamed).
package unnamed;

public final class JsonConfig extends JsonMarker {
}
