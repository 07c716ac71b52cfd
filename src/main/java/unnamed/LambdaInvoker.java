/*
 * Two-argument function that captures a fixed set of values and, on each call, forwards them with
 * a composer scope and two computed masks to Emitter2.emit, then returns Unit. Only the first
 * argument is used, cast to ComposerScope; the second is ignored.
 */
package unnamed;

import java.util.Map;

public final class LambdaInvoker implements SuspendFunction2 {
    public final Environment2 environment;
    public final Config2 config;
    public final long startOffset;
    public final long endOffset;
    public final Options options;
    public final long startTime;
    public final long windowSize;
    public final byte flags;
    public final boolean enabled;
    public final int slot;
    public final boolean reverse;
    public final Map attributes;
    public final Callback3 delegate;
    public final Callback5 callback;
    public final int depth;
    public final int index;
    public final int count;

    /**
     * flags is narrowed to a byte, so only its low 8 bits are kept, and reverse is stored as true
     * for any nonzero int.
     */
    public LambdaInvoker(Environment2 environment, Config2 config, long startOffset, long endOffset,
                         Options options, long startTime, long windowSize, int flags, boolean enabled,
                         int slot, int reverse, Map attributes, Callback3 delegate, Callback5 callback,
                         int depth, int index, int count) {
        this.environment = environment;
        this.config = config;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.options = options;
        this.startTime = startTime;
        this.windowSize = windowSize;
        this.flags = (byte) flags;
        this.enabled = enabled;
        this.slot = slot;
        this.reverse = reverse != 0;
        this.attributes = attributes;
        this.delegate = delegate;
        this.callback = callback;
        this.depth = depth;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ComposerScope composer = (ComposerScope) composerObj;
        // Bit 0 is forced into depth before ChangedFlags.update, so a depth of 4 is passed as 5,
        // while index is passed through unchanged.
        int depthMask = ChangedFlags.update(this.depth | 1);
        int indexMask = ChangedFlags.update(this.index);

        // reverse is re-encoded as 1 or 0 here, so a constructor argument of 7 reaches emit as 1;
        // flags arrives as its narrowed byte value.
        Emitter2.emit(
                this.environment,
                this.config,
                this.startOffset,
                this.endOffset,
                this.options,
                this.startTime,
                this.windowSize,
                this.flags,
                this.enabled,
                this.slot,
                this.reverse ? 1 : 0,
                this.attributes,
                this.delegate,
                this.callback,
                composer,
                depthMask,
                indexMask,
                this.count
        );
        return kotlin.Unit.INSTANCE;
    }
}
