// Stand-in for a protobuf field-tag descriptor under another renamed name (see TagDescriptor): the tag number a registration chain starts from.
package unnamed;

public class IndexedTag extends TagDescriptor {
    public IndexedTag(int p0) { super(p0); }
}
