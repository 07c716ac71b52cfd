package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the session's detector on one image as a Callable and returns the detected list. The
 * detection runs inside a trace section that is opened first and closed on both success and
 * failure. Detector errors are rethrown unchanged.
 */
public final class ResourceListTask implements Callable {
   public final CameraSession session;
   public final ProcessedImage image;

   public ResourceListTask(CameraSession session, ProcessedImage image) {
      this.session = session;
      this.image = image;
   }

   @Override
   public final Object call() throws CaptureException {
      SessionBase session = this.session;
      ProcessedImage image = this.image;
      HashMap sections = TraceSection.sections;
      OutputFileResults.ensureInitialized();
      int sdkInt = Platform.sdkInt;
      OutputFileResults.ensureInitialized();
      TraceSection section;
      // parseBoolean("") is always false, so the no-op section is used
      if (!Boolean.parseBoolean("")) {
         section = TraceSections.noop;
      } else {
         HashMap namedSections = TraceSection.sections;
         if (namedSections.get("detectorTaskWithResource#run") == null) {
            namedSections.put("detectorTaskWithResource#run", new TraceSection("detectorTaskWithResource#run"));
         }

         section = (TraceSection) namedSections.get("detectorTaskWithResource#run");
      }

      // begin must be paired with close on every path. The catch below closes the section before
      // rethrowing, and the success path closes it before returning.
      section.begin();
      List result;
      try {
         result = session.detector.detect(image);
      } catch (Throwable error) {
         try {
            section.close();
         } catch (Throwable closeError) {
            try {
               Object[] arguments = {closeError};
               Class[] parameterTypes = {Throwable.class};
               // If closing also fails, that error is attached to the detector error as a
               // suppressed exception through reflection. Any failure of the reflective call is
               // dropped, so the detector error is still the one thrown.
               Throwable.class.getDeclaredMethod("addSuppressed", parameterTypes).invoke(error, arguments);
            } catch (Exception ignored) {
            }
         }

         throw error;
      }

      section.close();
      return result;
   }
}
