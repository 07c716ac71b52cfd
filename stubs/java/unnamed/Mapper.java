// Stand-in for a protobuf field-tag descriptor under another renamed name (see TagDescriptor): the tag number a registration chain starts from.
package unnamed;

public class Mapper extends TagDescriptor {
    public Mapper(int p0) { super(p0); }
}
