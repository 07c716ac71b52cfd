package unnamed;

public abstract class SerializerHolder4 {

    /**
     * Created once at class load and shared by every reference.
     */
    public static final rp2 serializer = new rp2(new nt3((byte) 20), (byte) 1);
}
