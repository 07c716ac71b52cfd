package unnamed;

import kotlin.Unit;

/** The Skill Workshop page's banners' text (kind 18: the failure, kind 19: the gateway's notice). */
public final class ProposalBannerText implements SuspendFunction2 {
    public final String text;
    public final byte kind;

    public ProposalBannerText(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MaterialText.text(text, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
