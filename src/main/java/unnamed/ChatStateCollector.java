/*
 * Collects list snapshots and updates the reader state from them. Each collected snapshot replaces
 * the one held in snapshotRef, and the old one is kept for comparison. Work is done only once the
 * reader state is initialized and the snapshot is not pending. A cleared snapshot sets
 * pendingReset and replaces the reader state. A later snapshot that follows a reset, or a content
 * change after the user stopped scrolling, decides whether to follow the latest content.
 */
package unnamed;

public final class ChatStateCollector implements ValueCollector {
   public final LateRef snapshotRef;
   public final ReconnectConfig config;
   public final int maxOffset;
   public final BooleanState readerState;
   public final BooleanState pendingReset;
   public final BooleanState promptResult;

   public ChatStateCollector(LateRef snapshotRef, ReconnectConfig config, int maxOffset, BooleanState readerState, BooleanState pendingReset, BooleanState promptResult) {
      this.snapshotRef = snapshotRef;
      this.config = config;
      this.maxOffset = maxOffset;
      this.readerState = readerState;
      this.pendingReset = pendingReset;
      this.promptResult = promptResult;
   }

   @Override
   public final Object collect(Object value, SuspendHandle continuation) {
      ListSnapshot snapshot = (ListSnapshot)value;
      LateRef snapshotRef = this.snapshotRef;
      // The previous snapshot is read before it is overwritten, so the content-change check
      // compares against the last collected value. It is null on the first collection, which makes
      // contentChanged false.
      ListSnapshot previous = (ListSnapshot)snapshotRef.value;
      snapshotRef.value = snapshot;
      ScreenConfig screenConfig = ChatScreenDefaults.config;
      BooleanState readerState = this.readerState;
      boolean initialized = ((ChatReaderState)readerState.getValue()).initialized;
      kotlin.Unit done = UnitValue.INSTANCE;
      if(initialized) {
         boolean pending = snapshot.pending;
         ShiftedTextLayout layout = snapshot.layout;
         if(!pending) {
            boolean cleared = snapshot.cleared;
            int itemIndex = snapshot.itemIndex;
            int itemOffset = snapshot.itemOffset;
            // Content changed after the user stopped scrolling
            boolean contentChanged = previous != null && !previous.pending && !previous.cleared && previous.userScrolling && !snapshot.userScrolling && layout.length > 0 && !KeyMatcher.matches(previous.layout.contentKey(), layout.contentKey());
            ReconnectConfig config = this.config;
            BooleanState pendingReset = this.pendingReset;
            // A cleared list sets pendingReset, so the next snapshot that is neither pending nor
            // cleared runs the follow decision below. The reader state is replaced by a copy built
            // from these arguments, and nothing else is done for this snapshot.
            if(cleared) {
               ReadCursor clearedCursor = config.cursor;
               pendingReset.setValue(Boolean.TRUE);
               readerState.setValue(ChatReaderState.copy((ChatReaderState)readerState.getValue(), null, false, null, null, null, 123));
               return done;
            }

            // pendingReset is cleared first so that the follow decision runs once for each reset
            // or content change.
            if((Boolean)pendingReset.getValue() || contentChanged) {
               pendingReset.setValue(Boolean.FALSE);
               ChatReaderState state = (ChatReaderState)readerState.getValue();
               PromptResult prompt = (PromptResult)this.promptResult.getValue();
               Integer targetIndex = prompt.targetIndex;
               // Follows the latest content only when the prompt has a target index, the first
               // visible item is that index, and its offset is at most maxOffset. For example,
               // with targetIndex 5, itemIndex 5 and maxOffset 10, an offset of 8 gives
               // LatestContent and an offset of 12 gives null. The boolean passed next is true
               // only when a target existed but was not reached.
               FollowTarget target = targetIndex != null && itemIndex == targetIndex.intValue() && itemOffset <= this.maxOffset ? FollowTarget.LatestContent : null;
               readerState.setValue(ChatReaderState.copy(state, target, target == null && targetIndex != null, null, null, null, 115));
            }

            ReadCursor cursor = config.cursor;
         }
      }

      return done;
   }
}
