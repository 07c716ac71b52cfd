/*
 * Collects settings for one media item and assembles a MediaItem in build(). Clipping, DRM and
 * live settings live in their own builder objects, and build wraps each in its configuration
 * class. build also checks the DRM settings first.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class MediaItemBuilder {
   public final ClippingBuilder clippingConfiguration;
   public final DrmBuilder drmConfiguration;
   public String mediaId;
   public MediaMetadata mediaMetadata;
   public final long positionUs;
   public final List streamKeys;
   public final CueList subtitleConfigurations;
   public final LiveBuilder liveConfiguration;
   public Uri uri;

   public MediaItemBuilder() {
      this.clippingConfiguration = new ClippingBuilder();
      this.drmConfiguration = new DrmBuilder();
      this.streamKeys = Collections.emptyList();
      this.subtitleConfigurations = ObjectArrayList.EMPTY;
      this.liveConfiguration = new LiveBuilder();
      this.mediaMetadata = MediaMetadata.EMPTY;
      // positionUs is final and set only here, so every item this builder produces carries this
      // same value.
      this.positionUs = -9223372036854775807L;
   }

   public final MediaItem build() {
      boolean valid;
      // Assertions.checkState fails when a DRM license URI is set without a DRM uuid.
      if (this.drmConfiguration.licenseUri != null && this.drmConfiguration.uuid == null) {
         valid = false;
      } else {
         valid = true;
      }

      Assertions.checkState(valid);
      LocalConfiguration localConfiguration;
      // With no uri there is no local configuration, so stream keys, subtitles, DRM and positionUs
      // are left out of the item. With a uri, DRM is included only when a uuid was set.
      if (this.uri != null) {
         DrmConfiguration drm;
         if (this.drmConfiguration.uuid != null) {
            drm = new DrmConfiguration(this.drmConfiguration);
         } else {
            drm = null;
         }

         localConfiguration = new LocalConfiguration(this.uri, null, drm, null, this.streamKeys, null, this.subtitleConfigurations, this.positionUs);
      } else {
         localConfiguration = null;
      }

      Object empty = MediaItem.EMPTY;
      String mediaId = this.mediaId;
      // A missing mediaId becomes the empty string.
      if (mediaId == null) {
         mediaId = "";
      }

      ClippingConfiguration clipping = new ClippingConfiguration(this.clippingConfiguration);
      LiveConfiguration live = new LiveConfiguration(this.liveConfiguration);
      ItemExtras extras = ItemExtras.EMPTY;
      return new MediaItem(mediaId, clipping, localConfiguration, live, extras, this.mediaMetadata);
   }
}
