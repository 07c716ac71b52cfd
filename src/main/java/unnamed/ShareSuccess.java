package unnamed;

/** A share link the gateway made: the share as the gateway describes it (its url is the link). */
public final class ShareSuccess {
    public final SessionShareSummary share;

    public ShareSuccess(SessionShareSummary share) {
        this.share = share;
    }
}
