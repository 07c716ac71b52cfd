// Stand-in for the protobuf encoder's integer-encoding enum (renamed) that ProtoOption names; DEFAULT is varint.
package unnamed;

public enum OptionType {
    DEFAULT
}
