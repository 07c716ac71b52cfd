// Stand-in for a protobuf field-tag descriptor under another renamed name (see TagDescriptor): the tag number a registration chain starts from.
package unnamed;

public class SinkFactory extends TagDescriptor {
    public SinkFactory(int p0) { super(p0); }
}
