package unnamed;
import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

/**
 * The wake words editor of the voice wake page (ScreenLambda's old default case, moved): one field per wake word or
 * phrase with its remove button (never for the last one), "Add wake phrase" (fewer than 32), and "Save wake words"
 * while connected, then the save's message or the connect hint. Fields are editable while [editable] holds and no
 * save is running ([saving]).
 */
public final class WakeWordsEditorContent implements Function2 {
    public final BooleanState wakeWords;
    public final NodeViewModel viewModel;
    public final DerivedState editable;
    public final DerivedState saving;
    public final DerivedState connected;
    public final DerivedState message;

    public WakeWordsEditorContent(BooleanState wakeWords, NodeViewModel viewModel, DerivedState editable, DerivedState saving, DerivedState connected, DerivedState message) {
        this.wakeWords = wakeWords;
        this.viewModel = viewModel;
        this.editable = editable;
        this.saving = saving;
        this.connected = connected;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutKeys setMod6 = LayoutKeys.r;
        LayoutKeys setHash6 = LayoutKeys.x;
        LayoutKeys setScroll6 = LayoutKeys.s;
        LayoutKeys setPolicy6 = LayoutKeys.w;
        BooleanState md2 = this.wakeWords;
        NodeViewModel hv = this.viewModel;
        DerivedState vv7 = this.editable;
        DerivedState vv8 = this.saving;
        DerivedState vv9 = this.connected;
        DerivedState vv10 = this.message;
        Composer composer4 = (Composer) obj;
        int flags5 = (Integer) obj2;
        if (composer4.X(flags5 & 1, (flags5 & 3) != 2)) {
            ((ThemeProvider) composer4.j(LocalColors.e)).getClass();
            ColumnPolicy policy5 = ModifierFactory.a(new PaddingSpec(8.0f, true, new Logger4((byte) 12)), ColorToken.m0, composer4, 0);
            int hash6 = Long.hashCode(composer4.T);
            ScrollState3 scroll6 = composer4.l();
            Modifier3 mod6 = ShapeFactory.d(composer4, EmptyModifier.a);
            Node2.k.getClass();
            composer4.j0();
            if (composer4.S) {
                composer4.k(ActiveNode.R0);
            } else {
                composer4.s0();
            }
            Layout2.g(setPolicy6, composer4, policy5);
            Layout2.g(setScroll6, composer4, scroll6);
            Layout2.g(setHash6, composer4, hash6);
            Layout2.f(composer4);
            Layout2.g(setMod6, composer4, mod6);
            String s7 = LocalizedStringsKt.d("Wake words");
            Color2 c5 = ((ColorScheme2) composer4.j(LocalColors.g)).c;
            Text.b(s7, null, ((TypographyScheme) composer4.j(LocalColors.d)).k, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c5, composer4, 0, 0, 131066);
            String s8 = LocalizedStringsKt.d("Add one wake word or phrase per field. Then say one before your command.");
            Color2 c6 = ((ColorScheme2) composer4.j(LocalColors.g)).d;
            Text.b(s8, null, ((TypographyScheme) composer4.j(LocalColors.d)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c6, composer4, 0, 0, 131066);
            composer4.g0(-511412201);
            int i = 0;
            // One row per phrase. The position i is passed to the change and remove
            // actions so each targets its own entry.
            for (Object obj3 : (List) md2.getValue()) {
                int i2 = i + 1;
                // i only turns negative after the int index wraps past Integer.MAX_VALUE.
                // CollectionChecks.n is called at that point, before the throw.
                if (i < 0) {
                    CollectionChecks.n();
                    throw null;
                }
                String first = (String) obj3;
                Modifier3 v3 = SizeModifiers.c(EmptyModifier.a, 1.0f);
                VerticalAlignment z3 = ColorToken.Y;
                PairState nx4 = RememberedPairs.a(new PaddingSpec(4.0f, true, new Logger4((byte) 12)), z3, composer4, 54);
                int hash7 = Long.hashCode(composer4.T);
                ScrollState3 scroll7 = composer4.l();
                Modifier3 mod7 = ShapeFactory.d(composer4, v3);
                Node2.k.getClass();
                composer4.j0();
                if (composer4.S) {
                    composer4.k(ActiveNode.R0);
                } else {
                    composer4.s0();
                }
                Layout2.g(setPolicy6, composer4, nx4);
                Layout2.g(setScroll6, composer4, scroll7);
                Layout2.g(setHash6, composer4, hash7);
                Layout2.f(composer4);
                Layout2.g(setMod6, composer4, mod7);
                String listLabel = LocalizedStringsKt.d("Wake word or phrase");
                // Fields are editable only while title's state is true and message's state
                // is false. message's state also switches the save button to "Saving…".
                boolean enabled = ((Boolean) vv7.getValue()).booleanValue() && !((Boolean) vv8.getValue()).booleanValue();
                ScaleFlagNode ph = new ScaleFlagNode(1.0f, true);
                // Keyed on the list state and the row index, so a row's change callback is
                // rebuilt when its position changes.
                boolean f2 = composer4.f(md2) | composer4.d(i);
                Object o4 = composer4.S();
                if (f2 || o4 == ComposerKeys.a) {
                    o4 = new WakePhraseEditAction((MutableState2) md2, i);
                    composer4.p0(o4);
                }
                ChannelComponents.showSelectField(first, (Callback3) o4, listLabel, ph, 0, null, enabled, false, 0, (UiComposer) composer4, 0, 432);
                // The remove button needs the editable state and more than one phrase, so
                // this screen never offers to remove the last remaining phrase.
                if (((Boolean) vv7.getValue()).booleanValue() && !((Boolean) vv8.getValue()).booleanValue() && ((List) md2.getValue()).size() > 1) {
                    composer4.g0(1691757390);
                    d24 icon = VectorIcon.placeholder("Filled.Delete");
                    String s9 = LocalizedStringsKt.d("Remove wake phrase");
                    boolean f3 = composer4.f(md2) | composer4.d(i);
                    Object o5 = composer4.S();
                    if (f3 || o5 == ComposerKeys.a) {
                        o5 = new WakePhraseRemoveAction(md2, i);
                        composer4.p0(o5);
                    }
                    ChannelComponents.showOptionChip(0, 24, (ActionCallback) o5, (UiComposer) composer4, icon, null, s9, false);
                    composer4.q(false);
                } else {
                    composer4.g0(1692095662);
                    composer4.q(false);
                }
                composer4.q(true);
                i = i2;
            }
            composer4.q(false);
            String s10 = LocalizedStringsKt.d("Add wake phrase");
            // Adding uses the same editable test as the rows and also needs fewer than 32
            // phrases. At 32 or more, add is false and is passed to the button as its last
            // argument.
            boolean add = ((Boolean) vv7.getValue()).booleanValue() && !((Boolean) vv8.getValue()).booleanValue() && ((List) md2.getValue()).size() < 32;
            d24 vector3 = AddIconCache.a;
            if (vector3 == null) {
                ImageVectorBuilder builder3 = new ImageVectorBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int tint3 = DefaultTint.a;
                FillBrush fill3 = new FillBrush(ColorOps.b);
                VectorPathBuilder pathBuilder3 = new VectorPathBuilder((byte) 1);
                pathBuilder3.i(19.0f, 13.0f);
                pathBuilder3.f(-6.0f);
                pathBuilder3.n(6.0f);
                pathBuilder3.f(-2.0f);
                pathBuilder3.n(-6.0f);
                pathBuilder3.e(5.0f);
                pathBuilder3.n(-2.0f);
                pathBuilder3.f(6.0f);
                pathBuilder3.m(5.0f);
                pathBuilder3.f(2.0f);
                pathBuilder3.n(6.0f);
                pathBuilder3.f(6.0f);
                pathBuilder3.n(2.0f);
                pathBuilder3.b();
                ImageVectorBuilder.b(builder3, pathBuilder3.a, 0, fill3, null, 1.0f, 0, 2, 14336);
                vector3 = builder3.c();
                AddIconCache.a = vector3;
            }
            ModifierChain v4 = SizeModifiers.c(EmptyModifier.a, 1.0f);
            // Keyed only on the list state.
            boolean f4 = composer4.f(md2);
            Object o6 = composer4.S();
            if (f4 || o6 == ComposerKeys.a) {
                o6 = new StateAction((MutableState2) md2, (byte) 10);
                composer4.p0(o6);
            }
            ChannelComponents.showTagChip(384, 0, (ActionCallback) o6, (UiComposer) composer4, (IconAsset) vector3, v4, s10, add);
            String s11 = ((Boolean) vv8.getValue()).booleanValue() ? LocalizedStringsKt.d("Saving\u2026") : LocalizedStringsKt.d("Save wake words");
            // Saving needs an editable, connected state and at least one non-blank phrase
            boolean save = false;
            if (((Boolean) vv7.getValue()).booleanValue() && ((Boolean) vv9.getValue()).booleanValue() && !((Boolean) vv8.getValue()).booleanValue()) {
                List list = (List) md2.getValue();
                // An empty list leaves save false. Otherwise the first phrase that
                // is not blank enables saving.
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (!StringsKt.isBlank((String) it.next())) {
                            save = true;
                            break;
                        }
                    }
                }
            }
            ModifierChain v5 = SizeModifiers.c(EmptyModifier.a, 1.0f);
            // Rebuilt when the view model or the list state changes.
            boolean h1 = composer4.h(hv) | composer4.f(md2);
            Object o7 = composer4.S();
            if (h1 || o7 == ComposerKeys.a) {
                o7 = new SaveWakeWordsAction(hv, md2);
                composer4.p0(o7);
            }
            ChannelComponents.showTagChip(384, 16, (ActionCallback) o7, (UiComposer) composer4, null, v5, s11, save);
            // Error text from handler's state takes priority. The connect hint appears
            // only when there is no error and session's state is false. A null result
            // shows no status line.
            String s12 = (String) vv10.getValue();
            if (s12 == null && !((Boolean) vv9.getValue()).booleanValue()) {
                s12 = LocalizedStringsKt.d("Connect to a Gateway to save wake words");
            }
            if (s12 == null) {
                composer4.g0(1328062616);
                composer4.q(false);
            } else {
                composer4.g0(1328062617);
                Color2 e = ((ColorScheme2) composer4.j(LocalColors.g)).f;
                Text.b(s12, null, ((TypographyScheme) composer4.j(LocalColors.d)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e, composer4, 0, 0, 131066);
                composer4.q(false);
            }
            composer4.q(true);
        } else {
            composer4.a0();
        }
        return Unit.INSTANCE;
    }
}
