// Stand-in for the Firebase encoders protobuf IntEncoding (renamed): how an int field is encoded; DEFAULT is varint.
package unnamed;

public enum OptionLevel {
    DEFAULT
}
