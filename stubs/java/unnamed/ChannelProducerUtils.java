// Stand-in for a material-icons image holder (renamed, R8-merged): the delete icon is built once; the art is missing,
// so it is a plain placeholder image under the icon's name (see VectorIcon.placeholder).
package unnamed;

public final class ChannelProducerUtils {
    private static d24 delete;

    private ChannelProducerUtils() {
    }

    public static synchronized d24 deleteIcon() {
        if (delete == null) {
            delete = VectorIcon.placeholder("Filled.Delete");
        }
        return delete;
    }
}
