/*
 * Re-invokes one of six composables with the arguments captured at construction, chosen by tag in
 * l. Each constructor stores its arguments in the first to fourth slots in the order its case
 * reads them back with casts, so a case must be built by its matching constructor. The changed
 * argument of l is never read.
 */
package unnamed;

// Restart lambda for several composables; the tag selects which one is invoked again.
public final class TaggedLambda implements cb3 {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * These are the caller's flags. Every case sets bit 0: case 3 ORs it in after b2a.b, and the
     * other cases OR it in before.
     */
    public final int flags;

    /**
     * Fixes tag 3, which calls fourth's o with the three stored values.
     */
    public TaggedLambda(ComposableLambdaX fourth, Object first, Object second, Object third, int flags) {
        this.tag = (byte) 3;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object l(Object composer, Object changed) {
        switch (tag) {
            case 0:
                ConfigPanelKt.ConfigPanel((ma3) first, (Config2) second, (wh2) third, (ComposableLambdaX) fourth, (ComposerScope) composer, b2a.b(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                JobStatusKt.ScreenContent((NodeViewModel) second, (AttachmentSection) third, (ma3) first, (ma3) fourth, (ComposerScope) composer, b2a.b(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                ComposeUtils2.renderCard((SeekResolver) first, (ComposableLambdaX) fourth, (ImageLoadController) second, (ComposableLambdaX) third, (ComposerScope) composer, b2a.b(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                ((ComposableLambdaX) fourth).o(first, second, third, (ComposerScope) composer, b2a.b(flags) | 1);
                return kotlin.Unit.INSTANCE;
            case 4:
                e94.a((Boolean) first, second, (fm4) third, (oa3) fourth, (ComposerScope) composer, b2a.b(flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                // Also handles tag 5 and any tag value not listed above.
                AboutContent.ScheduledWorkScreen((NodeViewModel) second, (String) third, (String) fourth, (ma3) first, (ComposerScope) composer, b2a.b(flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * This is the only constructor that takes the tag from the caller, so tags 0 and 4 are built
     * through it.
     */
    public TaggedLambda(byte tag, int flags, db3 fourth, Object first, Object second, Object third) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    public TaggedLambda(NodeViewModel second, AttachmentSection third, ma3 first, ma3 fourth, int flags) {
        this.tag = (byte) 1;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.flags = flags;
    }

    public TaggedLambda(SeekResolver first, ComposableLambdaX fourth, ImageLoadController second, ComposableLambdaX third, int flags) {
        this.tag = (byte) 2;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    public TaggedLambda(NodeViewModel second, String third, String fourth, ma3 first, int flags) {
        this.tag = (byte) 5;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.flags = flags;
    }
}
