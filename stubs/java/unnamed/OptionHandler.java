// Stand-in for a protobuf field-tag descriptor under another renamed name (see TagDescriptor): the tag number a registration chain starts from.
package unnamed;

public class OptionHandler extends TagDescriptor {
    public OptionHandler(int p0) { super(p0); }
}
