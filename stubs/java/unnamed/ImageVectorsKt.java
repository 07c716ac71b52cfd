// Stand-in for a material-icons image holder (renamed; called only as ImageVectorsKt.cameraIcon()): the art is
// missing, so the icon is a plain placeholder image under the icon's name (see VectorIcon.placeholder).
package unnamed;

public final class ImageVectorsKt {
    private static d24 camera;

    private ImageVectorsKt() {
    }

    public static synchronized d24 cameraIcon() {
        if (camera == null) {
            camera = VectorIcon.placeholder("Camera");
        }
        return camera;
    }
}
