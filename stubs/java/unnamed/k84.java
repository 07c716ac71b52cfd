// Stand-in for protobuf-lite Internal.EnumLite (R8 name k84): a() is getNumber().
package unnamed;

public interface k84 {
    int a();
}
