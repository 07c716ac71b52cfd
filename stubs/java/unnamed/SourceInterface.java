// Stand-in for okio ByteString (renamed): the type the socket adapters name.
package unnamed;

public final class SourceInterface {
}
