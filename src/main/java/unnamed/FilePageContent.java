package unnamed;
import kotlin.Unit;

import android.content.Context;

/**
 * A workspace file's page (FilePreviewUi.showErrorDialog's section content; ScreenLambda's case 2, moved
 * unchanged): Back, the file's name and, once the file is loaded, "Share file" (DeferredAction kind 3); below,
 * the spinner while loading, the error ("No preview") or the file's preview (FilePreviewUi.c).
 */
public final class FilePageContent implements Function2 {
    public final Object owner;
    public final Object title;
    public final Object model;
    public final Object message;
    public final Object session;
    public final Object handler;

    /** owner: Back; title: the path; model: the loaded file (ShareFile); message: the Context; session: loading; handler: the error. */
    public FilePageContent(Object owner, Object title, Object model, Object message, Object session, Object handler) {
        this.owner = owner;
        this.title = title;
        this.model = model;
        this.message = message;
        this.session = session;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionBlock action3 = (ActionBlock) owner;
        String titleText3 = (String) title;
        DerivedState vv4 = (BooleanState) model;
        Context context = (Context) message;
        DerivedState vv5 = (BooleanState) session;
        DerivedState vv6 = (BooleanState) handler;
        Composer composer3 = (Composer) obj;
        int flags3 = (Integer) obj2;
        if (composer3.X(flags3 & 1, (flags3 & 3) != 2)) {
            FillModifier c4 = SizeModifiers.c;
            ColumnPolicy policy4 = ModifierFactory.a(new PaddingSpec(8.0f, true, new Logger4((byte) 12)), ColorToken.m0, composer3, 6);
            int hash11 = Long.hashCode(composer3.T);
            ScrollState3 scroll11 = composer3.l();
            Modifier3 mod11 = ShapeFactory.d(composer3, c4);
            Node2.k.getClass();
            composer3.j0();
            if (composer3.S) {
                composer3.k(ActiveNode.R0);
            } else {
                composer3.s0();
            }
            LayoutKeys setPolicy11 = LayoutKeys.w;
            Layout2.g(setPolicy11, composer3, policy4);
            LayoutKeys setScroll11 = LayoutKeys.s;
            Layout2.g(setScroll11, composer3, scroll11);
            Integer integer3 = hash11;
            LayoutKeys setHash12 = LayoutKeys.x;
            Layout2.g(setHash12, composer3, integer3);
            Layout2.f(composer3);
            LayoutKeys setMod12 = LayoutKeys.r;
            Layout2.g(setMod12, composer3, mod11);
            // This group stays open across the whole case and is closed just before the
            // outer column.
            composer3.g0(-697722540);
            Modifier3 v11 = SizeModifiers.c(EmptyModifier.a, 1.0f);
            VerticalAlignment z2 = ColorToken.Y;
            PairState nx2 = RememberedPairs.a(new PaddingSpec(8.0f, true, new Logger4((byte) 12)), z2, composer3, 54);
            int hash22 = Long.hashCode(composer3.T);
            ScrollState3 scroll22 = composer3.l();
            Modifier3 mod22 = ShapeFactory.d(composer3, v11);
            composer3.j0();
            if (composer3.S) {
                composer3.k(ActiveNode.R0);
            } else {
                composer3.s0();
            }
            Layout2.g(setPolicy11, composer3, nx2);
            Layout2.g(setScroll11, composer3, scroll22);
            HashUtils.w(hash22, composer3, setHash12, composer3);
            Layout2.g(setMod12, composer3, mod22);
            IconButtons.iconButton(0, 24, action3, composer3, ArrowIcons.b(), null, LocalizedStringsKt.d("Back"), false);
            // Show only the last path segment as the title
            String displayName = StringsKt.c0(titleText3, '/', titleText3);
            Color2 a2 = Color2.copy(((ThemeTokens) composer3.consume(LocalProvider.TYPOGRAPHY)).title, 0L, SizeUtils.e(20), null, null, 0L, SizeUtils.e(24), null, 131587, 14548989);
            long k2 = ((TypographyScheme) composer3.j(LocalColors.d)).k;
            Text.b(displayName, new ScaleFlagNode(1.0f, true), k2, null, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, a2, composer3, 0, 3072, 122872);
            // The share button appears only while model's state holds a ShareFile.
            ShareFile value2 = (ShareFile) vv4.getValue();
            if (value2 == null) {
                composer3.g0(-1044658795);
                composer3.q(false);
            } else {
                composer3.g0(-1044658794);
                // The Outlined.Share vector is built once and kept in
                // IntentResultContract.sharedHandler.
                ImageVector vector2 = ShareIconHolder.icon;
                if (vector2 == null) {
                    ImageVectorBuilder builder2 = new ImageVectorBuilder("Outlined.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int tint2 = DefaultTint.a;
                    FillBrush fill2 = new FillBrush(ColorOps.b);
                    PathBuilder pathBuilder2 = PathBuilders.startAt(18.0f, 16.08f);
                    pathBuilder2.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                    pathBuilder2.lineTo(8.91f, 12.7f);
                    pathBuilder2.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                    pathBuilder2.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                    pathBuilder2.lineToRelative(7.05f, -4.11f);
                    pathBuilder2.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                    pathBuilder2.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                    pathBuilder2.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                    pathBuilder2.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                    pathBuilder2.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                    pathBuilder2.lineTo(8.04f, 9.81f);
                    pathBuilder2.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                    pathBuilder2.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                    pathBuilder2.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                    pathBuilder2.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                    pathBuilder2.lineToRelative(7.12f, 4.16f);
                    pathBuilder2.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                    pathBuilder2.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                    pathBuilder2.reflectiveCurveToRelative(2.92f, -1.31f, 2.92f, -2.92f);
                    pathBuilder2.curveToRelative(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f);
                    pathBuilder2.close();
                    pathBuilder2.moveTo(18.0f, 4.0f);
                    pathBuilder2.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder2.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder2.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder2.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder2.close();
                    pathBuilder2.moveTo(6.0f, 13.0f);
                    pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder2.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder2.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder2.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder2.close();
                    pathBuilder2.moveTo(18.0f, 20.02f);
                    pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder2.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder2.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder2.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder2.close();
                    ImageVectorBuilder.addPath(builder2, pathBuilder2.nodes, 0, fill2, null, 1.0f, 0, 2, 14336);
                    vector2 = builder2.c();
                    ShareIconHolder.icon = vector2;
                }
                String s5 = LocalizedStringsKt.d("Share file");
                // Uses | rather than ||, so both change checks always run. The
                // DeferredAction is rebuilt when either the context or the ShareFile
                // changed, or when the slot still holds ComposerKeys.a.
                boolean h = composer3.h(context) | composer3.h(value2);
                Object o3 = composer3.S();
                if (h || o3 == ComposerKeys.a) {
                    o3 = new DeferredAction(context, value2, (byte) 3);
                    composer3.p0(o3);
                }
                IconButtons.iconButton(0, 24, (ActionBlock) o3, composer3, vector2, null, s5, false);
                composer3.q(false);
            }
            // Closes the title row that holds the back button, file name and share button.
            composer3.q(true);
            // Priority order: the loading indicator wins over the error text in handler's
            // state, which wins over the preview content in model's state. When none
            // apply, an empty group is still opened and closed so the slot layout matches.
            if (((Boolean) vv5.getValue()).booleanValue()) {
                composer3.g0(-696840963);
                Modifier3 v12 = SizeModifiers.c(EmptyModifier.a, 1.0f);
                PairState nx3 = RememberedPairs.a(Arrangements.CENTER, ColorToken.Y, composer3, 6);
                int hash33 = Long.hashCode(composer3.T);
                ScrollState3 scroll33 = composer3.l();
                Modifier3 mod33 = ShapeFactory.d(composer3, v12);
                composer3.j0();
                if (composer3.S) {
                    composer3.k(ActiveNode.R0);
                } else {
                    composer3.s0();
                }
                Layout2.g(setPolicy11, composer3, nx3);
                Layout2.g(setScroll11, composer3, scroll33);
                HashUtils.w(hash33, composer3, setHash12, composer3);
                Layout2.g(setMod12, composer3, mod33);
                ProgressIndicator.a(SizeModifiers.k(EmptyModifier.a, 22.0f), 0L, 0.0f, 0L, 0, 0.0f, composer3, 6, 62);
                composer3.q(true);
                composer3.q(false);
            } else if (((String) vv6.getValue()) != null) {
                composer3.g0(-696624521);
                String s6 = LocalizedStringsKt.d("No preview");
                String value3 = (String) vv6.getValue();
                Surface2.a(s6, value3 == null ? "" : value3, null, null, composer3, 0, 12);
                composer3.q(false);
            } else if (((ShareFile) vv4.getValue()) != null) {
                composer3.g0(-696500397);
                ShareFile value4 = (ShareFile) vv4.getValue();
                // The state is read a second time. If it is null here, the group is still
                // closed.
                if (value4 == null) {
                    composer3.q(false);
                } else {
                    FilePreviewUi.showFilePreview(value4, composer3, 0);
                    composer3.q(false);
                }
            } else {
                composer3.g0(-696423269);
                composer3.q(false);
            }
            // Closes the group opened at the start of the case, then the outer column.
            composer3.q(false);
            composer3.q(true);
        } else {
            composer3.a0();
        }
        return Unit.INSTANCE;
    }
}
