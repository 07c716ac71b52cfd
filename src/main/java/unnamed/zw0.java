package unnamed;

/**
 * The holder a chat composer's attachment launchers start from (ChatIconProvider kinds 12, 19, 20 make an empty one;
 * ChatContentLambda hands it on as the image, file, camera and result launcher).
 */
public final class zw0 {

    public zw0(Object first, Object second, Object third) {
    }
}
