// Stand-in for material-icons images (renamed holder): the QR code scanner icon; the art is missing, so it is a plain placeholder image under the icon's name (see VectorIcon.placeholder).
package unnamed;

public final class IconDefaults {
    private static d24 qr;

    private IconDefaults() {
    }

    public static synchronized d24 qrIcon() {
        if (qr == null) {
            qr = VectorIcon.placeholder("QrCodeScanner");
        }
        return qr;
    }
}
