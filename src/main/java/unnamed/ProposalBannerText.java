/*
 * Renders a banner's text as one text element in the theme's body typography, choosing only the
 * colour by kind, and returns the unit value on both paths.
 */
package unnamed;

/**
 * The Skill Workshop page's banners' text (moved out of ContentLambda2's kinds 18 and 19, whose construction sites are
 * SkillProposalsContent's error and notice banners): kind 18 shows the failure in the accent colour, kind 19 the gateway's
 * notice muted.
 */
public final class ProposalBannerText implements SuspendFunction2 {
    public final String text;
    public final byte kind;

    public ProposalBannerText(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        String str = this.text;
        // fallback is never reassigned, so the second test passed to shouldExecute is just whether
        // the low two flag bits differ from 2.
        boolean fallback = false;
        kotlin.Unit unit = UnitValue.INSTANCE;
        // Kind 18 takes the accent colour. Every other kind, not only 19, reaches the default
        // branch and gets the muted colour.
        switch (kind) {
            case 18: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextStyleSpec body = ((ThemeTypography) ui.current(ThemeLocals.TYPOGRAPHY)).body;
                    long color = ((Palette) ui.current(ThemeLocals.COLORS)).textAccent;
                    // Both branches make this same call with mask 131066, and only the colour
                    // argument differs.
                    Emitter2.text(str, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, ui, 0, 0, 131066);
                } else {
                    // When shouldExecute is false nothing is emitted, and the composer skips to
                    // the end of this group.
                    ui.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextStyleSpec body = ((ThemeTypography) ui.current(ThemeLocals.TYPOGRAPHY)).body;
                    long color = ((Palette) ui.current(ThemeLocals.COLORS)).textMuted;
                    Emitter2.text(str, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, ui, 0, 0, 131066);
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
