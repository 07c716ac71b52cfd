package unnamed;

/**
 * The plural phrase of a kind of tool call in the tool-call summary (ToolCallsKt.renderToolCalls: count > 1;
 * body lost): kinds 24-28 = read, edit, create, search, fetch, beside the singular phrases given there and
 * its "ran $count commands".
 */
public final class CountLabel implements Callback3 {
    private final byte kind;

    public CountLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object count) {
        switch (kind) {
            case 24:
                return StringResolver.localized("read $count files", count);
            case 25:
                return StringResolver.localized("edited $count files", count);
            case 26:
                return StringResolver.localized("created $count files", count);
            case 27:
                return StringResolver.localized("ran $count searches", count);
            default:
                return StringResolver.localized("fetched $count pages", count);
        }
    }
}
