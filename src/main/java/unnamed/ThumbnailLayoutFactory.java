package unnamed;

import android.graphics.Point;

/**
 * Builds track info for one renderer's format group and marks which formats suit the viewport. A
 * first pass finds the smallest pixel count among formats that still nearly fill the viewport
 * after an aspect-ratio fit. A second pass wraps each format in a VideoTrackInfo, flagged suitable
 * when its pixel count is within that bound. A non-null viewportSize overrides the viewport size
 * from the parameters.
 */
public final class ThumbnailLayoutFactory implements TrackInfoFactory {
   public final SelectionParameters parameters;
   public final String languageTag;
   public final int[] adaptiveSupports;
   public final Point viewportSize;

   public ThumbnailLayoutFactory(SelectionParameters parameters, String languageTag, int[] adaptiveSupports, Point viewportSize) {
      this.parameters = parameters;
      this.languageTag = languageTag;
      this.adaptiveSupports = adaptiveSupports;
      this.viewportSize = viewportSize;
   }

   @Override
   public final TrackInfoList createLayout(int rendererIndex, FormatGroup group, int[] supports) {
      // adaptiveSupports is indexed by renderer and supports by format index, so each array must
      // cover its index range.
      int adaptiveSupport = this.adaptiveSupports[rendererIndex];
      SelectionParameters parameters = this.parameters;
      Point viewportSize = this.viewportSize;
      int viewportWidth;
      if(viewportSize != null) {
         viewportWidth = viewportSize.x;
      } else {
         viewportWidth = parameters.viewportWidth;
      }

      int viewportHeight;
      if(viewportSize != null) {
         viewportHeight = viewportSize.y;
      } else {
         viewportHeight = parameters.viewportHeight;
      }

      boolean orientationMayChange = parameters.viewportOrientationMayChange;
      // Smallest pixel count among formats that still fill about 98% of the viewport
      int maxPixels;
      // An unbounded viewport dimension skips the search and leaves maxPixels at
      // Integer.MAX_VALUE.
      if(viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
         maxPixels = Integer.MAX_VALUE;
         for(int index = 0; index < group.length; ++index) {
            VideoFormat format = group.formats[index];
            int width = format.width;
            int height = format.height;
            if(width > 0 && height > 0) {
               int targetWidth;
               int targetHeight;
               // When the orientation may change and the format's shape differs from the
               // viewport's, the viewport is swapped. For example, a 1080x1920 format against a
               // 1920x1080 viewport is fitted into a 1080x1920 box.
               if(orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                  targetWidth = viewportHeight;
                  targetHeight = viewportWidth;
               } else {
                  targetHeight = viewportHeight;
                  targetWidth = viewportWidth;
               }

               int scaledWidth = width * targetHeight;
               int scaledHeight = height * targetWidth;
               Point fittedSize;
               // Fits the format inside the target box while keeping its aspect ratio. For
               // example, 1280x720 into 1920x1080: 1280*1080 >= 720*1920 (1382400 >= 1382400), so
               // the fit is 1920 wide and ceil(1382400/1280) = 1080 high.
               if(scaledWidth >= scaledHeight) {
                  fittedSize = new Point(targetWidth, Arithmetic.ceilDivide(scaledHeight, width));
               } else {
                  fittedSize = new Point(Arithmetic.ceilDivide(scaledWidth, height), targetHeight);
               }

               int formatWidth = format.width;
               int pixels = formatWidth * height;
               // Against a 1920x1080 fit, a 1920x1080 format passes because 1920 >= 1881 and 1080
               // >= 1058. It sets maxPixels to 2073600 if that is below the current value. A
               // 1280x720 format fails the same check.
               if(formatWidth >= (int)(fittedSize.x * 0.98F) && height >= (int)(fittedSize.y * 0.98F) && pixels < maxPixels) {
                  maxPixels = pixels;
               }
            }
         }
      } else {
         maxPixels = Integer.MAX_VALUE;
      }

      ResultBuilder builder = CueList.builder();

      for(int index = 0; index < group.length; ++index) {
         VideoFormat format = group.formats[index];
         int width = format.width;
         int height;
         int pixels;
         // If either dimension is -1, pixels is set to -1.
         if(width != -1 && (height = format.height) != -1) {
            pixels = width * height;
         } else {
            pixels = -1;
         }

         // If maxPixels is still Integer.MAX_VALUE, no bound was found, because the viewport is
         // unbounded or no format fills it, and every format is suitable. Otherwise, formats with
         // pixels of -1 are not suitable.
         boolean suitable = maxPixels == Integer.MAX_VALUE || pixels != -1 && pixels <= maxPixels;
         builder.add(new VideoTrackInfo(rendererIndex, group, index, parameters, supports[index], this.languageTag, adaptiveSupport, suitable));
      }

      return builder.build();
   }
}
