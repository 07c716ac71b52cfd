/*
 * Holds one shared LocalKey built from an nt3 of kind 20 and tag 1.
 */
package unnamed;

public abstract class SerializerHolder4 {

    public static final LocalKey serializer = new LocalKey(new nt3((byte) 20), (byte) 1);
}
