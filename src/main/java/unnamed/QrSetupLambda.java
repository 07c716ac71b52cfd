/*
 * Packs the arguments of one composable call into a single cb3 so it can be passed on as a lambda,
 * then replays that call when l() runs with a composer. The overloads differ only by parameter
 * types, and the one chosen fixes variant and spreads its arguments over the shared fields. l()
 * reads variant, casts the fields back, and either forwards them to SetupSections,
 * ChannelComponents or ScreenSections, or, for variant 2, draws an attachment row itself. No field
 * changes after construction, so one instance can be invoked on every recomposition.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Single cb3 shared by five composable bodies (the scanner, variant 0, is QrScannerContent). The constructor that was called sets variant, and
 * l() dispatches on it. Fields are reused with different types per variant, so each case casts
 * them back to what its constructor stored. A wrong type only fails with ClassCastException when
 * l() runs.
 */
public final class QrSetupLambda implements cb3 {
    /**
     * Fixed by the constructor: 1 for SetupSection, 2 for the attachment row, 3 for ListRow, 4 for
     * OptionsSection and 5 for ActionsSection.
     */
    public final byte variant;
    public final Object subject;
    public final boolean flag;
    /**
     * Every variant stores an ma3 here. Variant 2 uses it as the button action, variant 3 hands it
     * to the trailing slot, and the others forward it to their section call.
     */
    public final ma3 callback;
    public final Object detail;
    public final Object extra;
    public final Object handler;

    /**
     * Variant 1: the two oa3 go to detail and handler, and the two ma3 go to callback and extra.
     * l() passes them to SetupSection in the order detail, handler, callback, extra.
     */
    public QrSetupLambda(SetupModel subject, boolean flag, oa3 detail, oa3 handler, ma3 callback, ma3 extra, int mask) {
        variant = 1;
        this.subject = subject;
        this.flag = flag;
        this.detail = detail;
        this.handler = handler;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Variant 4: its fifth and sixth parameters are ma3 and OptionSelection, whereas the variant 5
     * overload takes oa3 and ma3 there. The argument types alone choose between the two.
     */
    public QrSetupLambda(ScreenModel subject, boolean flag, ma3 callback, oa3 detail, ma3 extra, OptionSelection handler, int mask) {
        variant = 4;
        this.subject = subject;
        this.flag = flag;
        this.callback = callback;
        this.detail = detail;
        this.extra = extra;
        this.handler = handler;
    }

    /**
     * Variant 5 is reached through default in l(), as is any variant value outside 1 to 4.
     */
    public QrSetupLambda(ScreenModel subject, boolean flag, ma3 callback, oa3 detail, oa3 handler, ma3 extra, int mask) {
        variant = 5;
        this.subject = subject;
        this.flag = flag;
        this.callback = callback;
        this.detail = detail;
        this.handler = handler;
        this.extra = extra;
    }

    /**
     * Variant 3: title, subtitle and trailing text are Strings and extra holds the d24 icon. flag
     * and callback reach the trailing slot.
     */
    public QrSetupLambda(String subject, String detail, d24 extra, boolean flag, String handler, ma3 callback) {
        variant = 3;
        this.subject = subject;
        this.detail = detail;
        this.extra = extra;
        this.flag = flag;
        this.handler = handler;
        this.callback = callback;
    }

    /**
     * Variant 2: flag picks the thumbnail path, and detail supplies mimeType, duration and
     * displayName. extra is an optional video frame, and handler is the state given to the
     * remembered DispatchFunction.
     */
    public QrSetupLambda(boolean flag, AttachmentThumbnail subject, AttachmentItem detail, Bitmap extra, ma3 callback, MutableState2 handler) {
        variant = 2;
        this.flag = flag;
        this.subject = subject;
        this.detail = detail;
        this.extra = extra;
        this.callback = callback;
        this.handler = handler;
    }

    /**
     * o is the composer and o1 its change bits, and every path returns kotlin.Unit.INSTANCE. Calls inside are
     * balanced on each path: every g0 is closed by one q(false) and every j0 by one q(true). Keep
     * the pairs when adding or removing a branch.
     */
    @Override
    public final Object l(Object o, Object o1) {
        // Fields are copied to locals once so every case reads the same values. forced stays false
        // and only feeds the case 3 skip test.
        byte variant = this.variant;
        nt3 nodeFactory = zg4.R0;
        pw3 rectangleShape = m1a.a;
        s85 modifier = s85.a;
        boolean forced = false;
        boolean flag = this.flag;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object extra = this.extra;
        Object handler = this.handler;
        Object detail = this.detail;
        Object subject = this.subject;
        switch (variant) {
            case 1:
                {
                    SetupModel model = (SetupModel) subject;
                    oa3 first = (oa3) detail;
                    oa3 second = (oa3) handler;
                    ma3 action = (ma3) extra;
                    ComposerScope composer = (ComposerScope) o;
                    ((Integer) o1).getClass();
                    int flags = b2a.b(9);
                    SetupSections.SetupSection(model, this.flag, first, second, this.callback, action, composer, flags);
                    return unit;
                }
            case 2:
                {
                    AttachmentThumbnail thumbnail = (AttachmentThumbnail) subject;
                    AttachmentItem item = (AttachmentItem) detail;
                    String mimeType = item.mimeType;
                    Bitmap bitmap = (Bitmap) extra;
                    MutableState2 state = (MutableState2) handler;
                    ComposerScope composer = (ComposerScope) o;
                    int changed = (Integer) o1;
                    // X gets the lowest change bit and whether the two low bits differ from 2; for
                    // changed = 2 both are off. When X returns false the body is skipped and a0 is
                    // called instead.
                    if (composer.X(changed & 1, (changed & 3) != 2)) {
                        g6a contentScale = f12.a;
                        // With flag set, the thumbnail branch runs whatever the MIME type.
                        // Otherwise mimeType is tested against "audio/" and then "video/", and any
                        // other type gets an empty group.
                        if (flag) {
                            composer.g0(-1931571536);
                            th preview = thumbnail != null ? thumbnail.preview : null;
                            v85 clipped = wr9.b(to7.k(modifier, 40.0F), fx6.b(8.0F));
                            // S returns cx1.a only while the slot holds nothing yet. The
                            // DispatchFunction is then built once and stored with p0, so later
                            // recompositions reuse that same instance.
                            Object remembered = composer.S();
                            if (remembered == cx1.a) {
                                remembered = new DispatchFunction(state, (byte) 8);
                                composer.p0(remembered);
                            }
                            v85 thumbnailModifier = lz9.b(clipped, (oa3) remembered);
                            // A null thumbnail, or one without a preview, falls through to the
                            // placeholder: an accent-filled box holding an image icon of size 16.
                            if (preview != null) {
                                composer.g0(-1931341330);
                                yda.b(preview, null, thumbnailModifier, contentScale, composer, 24624, 232);
                                composer.q(false);
                            } else {
                                composer.g0(-1931166180);
                                LocalKey colorsKey = LocalColors.colors;
                                v85 background = r26.b(thumbnailModifier, ((TypographyScheme) composer.j(colorsKey)).accent, rectangleShape);
                                cy4 boxPolicy = tb0.c(vq2.s, false);
                                int keyHash = Long.hashCode(composer.T);
                                CompositionLocalMap localMap = composer.l();
                                v85 boxModifier = ModifierMaterializer.materialize(composer, background);
                                ww1.k.getClass();
                                // j0 opens the box node. While inserting (S true) the node is made
                                // with nodeFactory, otherwise s0 is called; the j15.g calls then
                                // write policy, locals, key hash and modifier before the icon
                                // child is emitted.
                                composer.j0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.s0();
                                }
                                j15.g(rp9.w, composer, boxPolicy);
                                j15.g(rp9.s, composer, localMap);
                                Integer boxedKeyHash = keyHash;
                                j15.g(rp9.x, composer, boxedKeyHash);
                                j15.f(composer);
                                j15.g(rp9.r, composer, boxModifier);
                                mz3.a((d24) AttachmentIcons.image.getValue(), null, to7.k(modifier, 16.0F), ((TypographyScheme) composer.j(colorsKey)).secondaryText, composer, 432, 0);
                                // Closes the box node opened by j0. The next q(false) closes the
                                // placeholder group, and the one after it closes the thumbnail
                                // group.
                                composer.q(true);
                                composer.q(false);
                            }
                            composer.q(false);
                        } else if (ry7.q(mimeType, "audio/", false)) {
                            composer.g0(-1930841765);
                            mz3.a(StatusParser.audioIcon(), null, to7.k(modifier, 14.0F), ((TypographyScheme) composer.j(LocalColors.colors)).secondaryText, composer, 432, 0);
                            composer.q(false);
                        } else if (ry7.q(mimeType, "video/", false)) {
                            composer.g0(-1930636142);
                            // A decoded video frame is shown clipped the same way as a thumbnail.
                            // Without one, a video icon of size 14 is drawn.
                            if (bitmap != null) {
                                composer.g0(-1930597361);
                                yda.b(new th(bitmap), null, wr9.b(to7.k(modifier, 40.0F), fx6.b(8.0F)), contentScale, composer, 24624, 232);
                                composer.q(false);
                            } else {
                                composer.g0(-1930365326);
                                mz3.a(ArrayUtils.videoIcon(), null, to7.k(modifier, 14.0F), ((TypographyScheme) composer.j(LocalColors.colors)).secondaryText, composer, 432, 0);
                                composer.q(false);
                            }
                            composer.q(false);
                        } else {
                            // Types matching neither prefix show no icon but still open and close
                            // a group.
                            composer.g0(-1930210419);
                            composer.q(false);
                        }
                        Number duration = item.duration;
                        String label;
                        // label is the localized voice-note text when duration is set and
                        // localized returns non-null; otherwise it is displayName. For example, a
                        // null duration goes straight to displayName without any formatting.
                        if (duration == null || (label = LocalizedStringsKt.localized("Voice note \u00b7 ${formatVoiceNoteDuration(duration)}",
                                DurationKt.formatVoiceNoteDuration(duration.longValue()))) == null) {
                            label = item.displayName;
                        }
                        ve8 labelStyle = ((ColorScheme2) composer.j(LocalColors.typography)).caption;
                        LocalKey colorsKey = LocalColors.colors;
                        long labelColor = ((TypographyScheme) composer.j(colorsKey)).secondaryText;
                        zd8.b(label, to7.p(modifier, Float.NaN, 96.0F), labelColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                                null, labelStyle, composer, 48, 24960, 110584);
                        ((ThemeProvider) composer.j(LocalColors.theme)).getClass();
                        v85 buttonSize = to7.k(modifier, 48.0F);
                        ex6 buttonShape = fx6.a;
                        long containerColor = ((TypographyScheme) composer.j(colorsKey)).accent;
                        long contentColor = ((TypographyScheme) composer.j(colorsKey)).onAccent;
                        // The trailing button runs this instance's callback.
                        y18.b(this.callback, buttonSize, false, buttonShape, containerColor, contentColor, 0.0F, 0.0F, null, null, StringResolver.buttonContent, composer, 0, 964);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 3:
                {
                    String title = (String) subject;
                    String subtitle = (String) detail;
                    d24 icon = (d24) extra;
                    String trailingText = (String) handler;
                    ComposerScope composer = (ComposerScope) o;
                    int changed = (Integer) o1;
                    // Since forced is false, the second argument is just whether the low two
                    // change bits differ from 2, the same test as in case 2.
                    if (composer.X(changed & 1, (changed & 3) != 2 ? true : forced)) {
                        ((ThemeProvider) composer.j(LocalColors.theme)).getClass();
                        // Both slot lambdas go through au9.c with fixed keys. Each is therefore
                        // remembered in its slot and only swapped when the new lambda is not equal
                        // to the stored one.
                        ChannelComponents.ListRow(title, tz9.k(modifier, 12.0F, 0.0F, 2), subtitle, null, au9.c(-1667239568, new IconSlotLambda(icon, (byte) 3), composer),
                                au9.c(1590611151, new TrailingSlotLambda(flag, trailingText, this.callback, (byte) 12), composer), null, composer, 221184, 72);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 4:
                {
                    ScreenModel model = (ScreenModel) subject;
                    oa3 onChange = (oa3) detail;
                    ma3 action = (ma3) extra;
                    OptionSelection selection = (OptionSelection) handler;
                    ComposerScope composer = (ComposerScope) o;
                    ((Integer) o1).getClass();
                    int flags = b2a.b(9);
                    // Forwards to OptionsSection with the same fixed flags as case 1.
                    ScreenSections.OptionsSection(model, this.flag, this.callback, onChange, action, selection, composer, flags);
                    return unit;
                }
            default:
                {
                    // Both detail and handler are oa3 here, unlike case 4 where handler is an
                    // OptionSelection. They reach ActionsSection as onChange and onSelect.
                    ScreenModel model = (ScreenModel) subject;
                    oa3 onChange = (oa3) detail;
                    oa3 onSelect = (oa3) handler;
                    ma3 action = (ma3) extra;
                    ComposerScope composer = (ComposerScope) o;
                    ((Integer) o1).getClass();
                    int flags = b2a.b(9);
                    ScreenSections.ActionsSection(model, this.flag, this.callback, onChange, onSelect, action, composer, flags);
                    return unit;
                }
        }
    }
}
