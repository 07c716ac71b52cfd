// Stand-in for a protobuf field-tag descriptor (renamed): the tag number a registration chain starts from.
package unnamed;

public class SchemaNode {
    public final int tag;
    public SchemaNode(int tag) { this.tag = tag; }
}
