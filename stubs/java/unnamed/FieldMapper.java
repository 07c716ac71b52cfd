// Stand-in for a protobuf field-tag descriptor under another renamed name (see TagDescriptor): the tag number a registration chain starts from.
package unnamed;

public class FieldMapper extends TagDescriptor {
    public FieldMapper(int p0) { super(p0); }
}
