package unnamed;

import java.util.Arrays;

public abstract class IconsKt {
   public static ImageVector cachedIcon;

   public static final ImageVector getAccessTimeIcon() {
      ImageVector cached = cachedIcon;
      if (cached != null) {
         return cached;
      } else {
         ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AccessTime", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int defaultFill = DefaultTint.defaultValue;
         SolidColor fill = new SolidColor(ColorOps.black);
         PathBuilder path = ResultFactory.startPath(11.99F, 2.0F);
         path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
         path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
         path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
         path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
         path.close();
         path.moveTo(12.0F, 20.0F);
         path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
         path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
         path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
         path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
         path.close();
         path.moveTo(12.5F, 7.0F);
         path.lineTo(11.0F, 7.0F);
         path.verticalLineToRelative(6.0F);
         path.lineToRelative(5.25F, 3.15F);
         path.lineToRelative(0.75F, -1.23F);
         path.lineToRelative(-4.5F, -2.67F);
         path.close();
         ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 14336);
         ImageVector icon = builder.build();
         cachedIcon = icon;
         return icon;
      }
   }

   public static final Shadow2 lerpBounds(Shadow2 start, Shadow2 stop, float fraction) {
      Object none = Shadow2.None;
      long color = ColorMath.lerp(start.color, stop.color, fraction);
      long startOffset = start.offset;
      long stopOffset = stop.offset;
      float x = MathHelpers.lerp(Float.intBitsToFloat((int)(startOffset >> 32)), Float.intBitsToFloat((int)(stopOffset >> 32)), fraction);
      float y = MathHelpers.lerp(Float.intBitsToFloat((int)(startOffset & 4294967295L)), Float.intBitsToFloat((int)(stopOffset & 4294967295L)), fraction);
      long offset = (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L;
      float blurRadius = MathHelpers.lerp(start.blurRadius, stop.blurRadius, fraction);
      return new Shadow2(color, offset, blurRadius);
   }

   public static float piecewiseInterpolate(float value, float[] keys, float[] values) {
      float magnitude = Math.abs(value);
      float sign = Math.signum(value);
      int index = Arrays.binarySearch(keys, magnitude);
      if (index >= 0) {
         return values[index] * sign;
      } else {
         index = -(index + 1);
         if (index - 1 < keys.length - 1) {
            float lowerValue;
            float upperKey;
            float lowerKey;
            float upperValue;
            if (index - 1 == -1) {
               upperKey = keys[0];
               upperValue = values[0];
               lowerKey = 0.0F;
               lowerValue = 0.0F;
            } else {
               lowerKey = keys[index - 1];
               upperKey = keys[index];
               lowerValue = values[index - 1];
               upperValue = values[index];
            }

            float fraction;
            if (lowerKey == upperKey) {
               fraction = 0.0F;
            } else {
               fraction = (magnitude - lowerKey) / (upperKey - lowerKey);
            }

            fraction = Math.max(0.0F, Math.min(1.0F, fraction));
            return ((upperValue - lowerValue) * fraction + lowerValue) * sign;
         } else {
            float lastKey = keys[keys.length - 1];
            float lastValue = values[keys.length - 1];
            float result;
            if (lastKey == 0.0F) {
               result = 0.0F;
            } else {
               result = lastValue / lastKey * value;
            }

            return result;
         }
      }
   }
}
