// Stand-in for a protobuf field-tag descriptor (renamed): the tag number a registration chain starts from.
package unnamed;

public class TagDescriptor {
    public final int tag;
    public TagDescriptor(int tag) { this.tag = tag; }
}
