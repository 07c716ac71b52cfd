package unnamed;

/**
 * The setup QR scanner (moved out of QrSetupLambda, where it was variant 0). flag chooses between
 * the camera preview and the permission prompt.
 */
public final class QrScannerContent implements cb3 {
    public final boolean flag;
    public final Object subject;
    public final Object detail;
    public final ma3 callback;
    public final Object extra;
    public final Object handler;

    public QrScannerContent(boolean flag, LifecycleCloseable subject, oa3 detail, ma3 callback, ma3 extra, ma3 handler) {
        this.flag = flag;
        this.subject = subject;
        this.detail = detail;
        this.callback = callback;
        this.extra = extra;
        this.handler = handler;
    }

    /**
     * o is the composer and o1 its change bits, and every path returns kotlin.Unit.INSTANCE. Calls inside are
     * balanced on each path: every g0 is closed by one q(false) and every j0 by one q(true). Keep
     * the pairs when adding or removing a branch.
     */
    @Override
    public final Object l(Object o, Object o1) {
        nt3 nodeFactory = zg4.R0;
        RectShape rectangleShape = m1a.a;
        s85 modifier = s85.a;
        boolean flag = this.flag;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object extra = this.extra;
        Object handler = this.handler;
        Object detail = this.detail;
        Object subject = this.subject;
        {
            iw1 setModifier = rp9.r;
            iw1 setCompositeKeyHash = rp9.x;
            iw1 setCompositionLocalMap = rp9.s;
            iw1 setMeasurePolicy = rp9.w;
            LifecycleCloseable camera = (LifecycleCloseable) subject;
            oa3 onScanned = (oa3) detail;
            ma3 onClose = (ma3) extra;
            ma3 onAllowCamera = (ma3) handler;
            ComposerScope composer = (ComposerScope) o;
            int changed = (Integer) o1;
            a90 center = vq2.s;
            a90 topCenter = vq2.n;
            // Only bits 0 and 1 of changed are tested. When X is false, a0 runs instead
            // and nothing below is emitted.
            if (composer.X(changed & 1, (changed & 3) != 2)) {
                gc0 boxScope = gc0.a;
                // true draws the preview, close button, framing square and hint in one
                // full-size box; false draws a prompt whose button calls onAllowCamera.
                if (flag) {
                    composer.g0(-75982988);
                    FillModifier fillMaxSize = to7.c;
                    cy4 boxPolicy = tb0.c(vq2.d, false);
                    int keyHash = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    v85 boxModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                    ww1.k.getClass();
                    // The same node setup repeats for every box and column below: j0, then
                    // k(nodeFactory) when composer.S is true or s0 otherwise, then measure
                    // policy, local map, key hash and modifier in that order.
                    composer.j0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    j15.g(setMeasurePolicy, composer, boxPolicy);
                    j15.g(setCompositionLocalMap, composer, localMap);
                    i32.w(keyHash, composer, setCompositeKeyHash, composer);
                    j15.g(setModifier, composer, boxModifier);
                    CameraDevice2Box.CameraPreview(camera, onScanned, this.callback, fillMaxSize, composer, 3072);
                    CameraDevice2Box.CloseButton(onClose, tz9.i(boxScope.a(modifier, topCenter), 12.0F), composer, 0);
                    v85 frameSize = tz9.i(fillMaxSize, 42.0F);
                    cy4 framePolicy = tb0.c(center, false);
                    int frameKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap frameLocalMap = composer.l();
                    v85 frameModifier = ModifierMaterializer.materialize(composer, frameSize);
                    composer.j0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    j15.g(setMeasurePolicy, composer, framePolicy);
                    j15.g(setCompositionLocalMap, composer, frameLocalMap);
                    i32.w(frameKeyHash, composer, setCompositeKeyHash, composer);
                    j15.g(setModifier, composer, frameModifier);
                    tb0.a(bga.a(fillMaxSize, 2.0F, ((TypographyScheme) composer.j(LocalColors.colors)).outline, fx6.b(24.0F)), composer, 0);
                    // Closes the frame box; the next q(true) closes the outer box and
                    // q(false) the g0 group.
                    composer.q(true);
                    String hint = LocalizedStringsKt.localized("Align the QR code inside the square.");
                    ve8 hintStyle = ((ColorScheme2) composer.j(LocalColors.typography)).caption;
                    long hintColor = fs1.c;
                    zd8.b(hint, tz9.j(r26.b(to7.c(boxScope.a(modifier, vq2.y), 1.0F), fs1.b(0.62F, fs1.b), rectangleShape), 14.0F, 12.0F),
                            hintColor, null, 0L, null, null, 0L, new ab8(3), 0L, 0, false, 0, 0, null, hintStyle, composer, 384, 0,
                            130040);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.g0(-74907412);
                    v85 paddedSize = tz9.i(to7.c, 24.0F);
                    cy4 boxPolicy = tb0.c(center, false);
                    int keyHash = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    v85 boxModifier = ModifierMaterializer.materialize(composer, paddedSize);
                    ww1.k.getClass();
                    composer.j0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    j15.g(setMeasurePolicy, composer, boxPolicy);
                    j15.g(setCompositionLocalMap, composer, localMap);
                    i32.w(keyHash, composer, setCompositeKeyHash, composer);
                    j15.g(setModifier, composer, boxModifier);
                    // The close button is present in both branches, so onClose is
                    // reachable with or without the preview.
                    CameraDevice2Box.CloseButton(onClose, boxScope.a(modifier, topCenter), composer, 0);
                    y80 horizontalAlignment = vq2.n0;
                    at1 columnPolicy = ys1.a(new gu(12.0F, true, new zv2((byte) 12)), horizontalAlignment, composer, 54);
                    int columnKeyHash = Long.hashCode(composer.T);
                    CompositionLocalMap columnLocalMap = composer.l();
                    v85 columnModifier = ModifierMaterializer.materialize(composer, modifier);
                    composer.j0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    j15.g(setMeasurePolicy, composer, columnPolicy);
                    j15.g(setCompositionLocalMap, composer, columnLocalMap);
                    i32.w(columnKeyHash, composer, setCompositeKeyHash, composer);
                    j15.g(setModifier, composer, columnModifier);
                    d24 cameraIcon = ImageVectorsKt.cameraIcon();
                    v85 iconSize = to7.k(modifier, 36.0F);
                    LocalKey colorsKey = LocalColors.colors;
                    mz3.a(cameraIcon, null, iconSize, ((TypographyScheme) composer.j(colorsKey)).onAccent, composer, 432, 0);
                    String message = LocalizedStringsKt.localized("Camera access is needed to scan the setup QR.");
                    ve8 messageStyle = ((ColorScheme2) composer.j(LocalColors.typography)).body;
                    zd8.b(message, null, ((TypographyScheme) composer.j(colorsKey)).secondaryText, null, 0L, null, null, 0L, new ab8(3), 0L, 0, false, 0,
                            0, null, messageStyle, composer, 0, 0, 130042);
                    String allowLabel = LocalizedStringsKt.localized("Allow camera");
                    // onAllowCamera is used only here; the camera branch never calls it.
                    ChannelComponents.showTagChip(0, 8, (ActionCallback) onAllowCamera, composer, ImageVectorsKt.cameraIcon(), CameraDevice2Box.buttonStyle(), allowLabel, false);
                    composer.q(true);
                    composer.q(true);
                    composer.q(false);
                }
            } else {
                composer.a0();
            }
            return unit;
        }
    }
}
