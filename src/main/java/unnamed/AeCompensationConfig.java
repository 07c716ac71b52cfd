/*
 * Reads the camera's exposure-compensation range and step once, at construction, from the camera
 * source's metadata repository, and keeps the results as final fields next to the executor and
 * resolver it was given. Compensation counts as supported only when neither bound of the range is
 * zero. The step is read from the metadata only in the supported case.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;

public final class AeCompensationConfig {
   public final ScopedExecutor target;
   public final Resolver resolver;
   public final boolean supported;
   public final Range range;
   public final Rational step;
   public Subscriber currentValue;
   public ChannelHolder listener;

   public AeCompensationConfig(CameraSource cameraSource, ScopedExecutor target, Resolver resolver) {
      // Each getClass call throws a NullPointerException at once if an argument is null, before
      // any field is assigned.
      cameraSource.getClass();
      target.getClass();
      resolver.getClass();
      this.target = target;
      this.resolver = resolver;
      MetadataRepository repository = cameraSource.repository;
      CameraCharacteristics.Key<Range<Integer>> rangeKey = CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE;
      // When the characteristic is absent, ExposureDefaults.DEFAULT_RANGE is used instead of
      // failing.
      Object rangeValue = ExposureDefaults.DEFAULT_RANGE;
      CameraMetadataReader reader = (CameraMetadataReader)repository;
      Object stored = reader.get(rangeKey);
      if (stored != null) {
         rangeValue = stored;
      }

      rangeValue.getClass();
      this.range = (Range)rangeValue;
      Integer upper = (Integer)this.range.getUpper();
      boolean isSupported;
      // A null bound counts as non-zero; a range of [-12, 12] is supported, while [0, 0] or [-6,
      // 0] is not.
      if (upper == null || upper.intValue() != 0) {
         Integer lower = (Integer)this.range.getLower();
         if (lower == null || lower.intValue() != 0) {
            isSupported = true;
         } else {
            isSupported = false;
         }
      } else {
         isSupported = false;
      }

      this.supported = isSupported;
      Rational rational;
      if (!isSupported) {
         // Unsupported cameras get a zero step, and the step characteristic is never read.
         rational = Rational.ZERO;
      } else {
         CameraCharacteristics.Key<Rational> stepKey = CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP;
         Object stepValue = reader.get(stepKey);
         // If the step characteristic is missing on a supported camera, this throws a
         // NullPointerException.
         stepValue.getClass();
         rational = (Rational)stepValue;
      }

      this.step = rational;
   }
}
