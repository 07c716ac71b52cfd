// Stand-in for a protobuf field-tag descriptor under another renamed name (see TagDescriptor): the tag number a registration chain starts from.
package unnamed;

public class LookupRoot extends TagDescriptor {
    public LookupRoot(int p0) { super(p0); }
}
