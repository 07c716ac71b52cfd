package unnamed;

import java.util.List;

/** The share links the gateway listed (SessionShareSummary items with an id). */
public final class ShareListResult {
    public final List shares;

    public ShareListResult(List shares) {
        this.shares = shares;
    }
}
