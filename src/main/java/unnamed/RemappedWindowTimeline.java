/*
 * Timeline that forwards to its base, but for each window it fills it replaces mediaItem with
 * windowOverride and clears tag. getWindow fills and returns the caller's own window object.
 */
package unnamed;

public final class RemappedWindowTimeline extends ForwardingTimeline {
   public final ViewHolderSource windowOverride;

   public RemappedWindowTimeline(Timeline2 timelineBase, ViewHolderSource windowOverride) {
      super(timelineBase);
      this.windowOverride = windowOverride;
   }

   @Override
   public MediaTimelineWindow getWindow(int windowIndex, MediaTimelineWindow mediaTimelineWindow, long offset) {
      super.getWindow(windowIndex, mediaTimelineWindow, offset);
      LocalConfig localConfig = (mediaTimelineWindow.mediaItem = this.windowOverride).localConfig;
      mediaTimelineWindow.tag = null;
      return mediaTimelineWindow;
   }
}
