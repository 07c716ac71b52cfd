package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import java.util.Locale;

public abstract class ImageTransforms {
    /**
     * RectF is mutable and this instance is shared by every call of computeTransform, so it must
     * never be modified.
     */
    public static final RectF NORMALIZED_RECT = new RectF(-1f, -1f, 1f, 1f);

    /**
     * Returns true if the given rect does not occupy the complete buffer.
     *
     * @param bufferSize  The size of the entire buffer which contains the given rect.
     */
    public static boolean isCropped(Rect cropRect,
            Size bufferSize) {
        // Same size at a nonzero offset still counts as cropped, because any offset returns true.
        return cropRect.left != 0 || cropRect.top != 0
                || cropRect.width() != bufferSize.getWidth()
                || cropRect.height() != bufferSize.getHeight();
    }

    /**
     * Converts Rect to a lightweight String: the rect's own string followed by "(WIDTHxHEIGHT)".
     */
    public static String toShortString(Rect rect) {
        return String.format(Locale.US, "%s(%dx%d)", rect, rect.width(), rect.height());
    }

    /**
     * Rotates a {@link Size} by a given number of degrees.
     *
     * @param rotationDegrees The number of degrees to rotate the {@link Size} in a clockwise
     *                        direction. Should be a multiple of 90.
     * @param inputSize       The input {@link Size} to rotate.
     * @return A new {@link Size} with the dimensions being rotated if needed.
     */
    public static Size rotateSize(int rotationDegrees, Size inputSize) {
        // Negative multiples pass this check. For example, rotateSize(-90, 640x480) normalizes to
        // 270 and returns 480x640.
        boolean invalidRotationDegrees = rotationDegrees % 90 != 0;
        Checks.checkArgument("Invalid rotation degrees: " + rotationDegrees,
                !invalidRotationDegrees);
        if (isSideways(normalizeDegrees(rotationDegrees))) {
            return new Size(inputSize.getHeight(), inputSize.getWidth());
        } else {
            // Returns the same Size instance, not a copy.
            return inputSize;
        }
    }

    /**
     * Returns the width and height of the given rect as a Size.
     */
    public static Size toSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    /**
     * Converts an Size to a RectF starting at 0,0.
     */
    public static RectF toRectF(Size size) {
        return new RectF(0, 0, size.getWidth(), size.getHeight());
    }

    /**
     * Checks if a rotation by given degrees changes the width and height orientation.
     *
     * @param rotationDegrees The degree of rotations where value is 0, 90, 180, 270.
     * @return true if degrees is 90 or 270, false otherwise.
     */
    public static boolean isSideways(int rotationDegrees) {
        switch (rotationDegrees) {
            case 90:
            case 270:
                return true;
            case 0:
            case 180:
                return false;
            // Unnormalized values such as 450 or -90 land here: they are logged and treated as not
            // sideways. Callers normalize first, as rotateSize does.
            default:
                Logger3.report(MessageText.withValue(rotationDegrees, "Invalid rotation degrees: "));
                return false;
        }
    }

    /**
     * Returns the rotation of the given matrix in degrees, normalized to [0, 360).
     */
    public static int getRotationDegrees(Matrix matrix) {
        final float[] values = new float[9];
        matrix.getValues(values);
        final float scaleX = values[Matrix.MSCALE_X];
        final float skewY = values[Matrix.MSKEW_Y];
        // atan2 uses the ratio of skewY to scaleX, so uniform scale cancels out. A 90-degree
        // postRotate gives scaleX≈0 and skewY=1, which is 90. A -90 result is normalized to 270.
        final int rotation = (int) Math.round(Math.atan2(skewY, scaleX) * (180 / Math.PI));
        return normalizeDegrees(rotation);
    }

    /**
     * Normalizes the number of degrees to be between [0, 360).
     *
     * @param degrees The number of degrees to normalize.
     * @return The normalized number of degrees.
     */
    public static int normalizeDegrees(int degrees) {
        // Java's % keeps the dividend's sign, so 360 is added before the second %. Examples: -90
        // gives -90+360=270, then 270. 450 gives 90+360=450, then 90.
        return (degrees % 360 + 360) % 360;
    }

    /**
     * Computes a transform that maps the source rect to the destination rect.
     * <p> The source rect is first mapped to the normalized rect, whose top left corner is at
     * (-1f, -1f) and bottom right corner is at (1f, 1f). It is then rotated by the given degrees,
     * optionally mirrored horizontally, and finally mapped from the normalized rect to the
     * destination rect.
     *
     * @param rotationDegrees  The rotation degrees to apply.
     * @param mirrorXAxis      A boolean value indicating whether to negate the x coordinates.
     */
    public static Matrix computeTransform(RectF sourceRect, RectF destRect,
            int rotationDegrees, boolean mirrorXAxis) {
        // Normalize source rect
        Matrix matrix = new Matrix();
        // Rotation and mirroring below act about the origin, which is the centre of
        // NORMALIZED_RECT, so the image turns about its own centre. FILL stretches each axis
        // independently.
        matrix.setRectToRect(sourceRect, NORMALIZED_RECT, Matrix.ScaleToFit.FILL);

        // Apply rotation
        matrix.postRotate(rotationDegrees);
        if (mirrorXAxis) {
            // Applied after the rotation, so the mirror is along the output x axis, not the
            // source's.
            matrix.postScale(-1, 1);
        }

        // Scale destination rect
        Matrix destMatrix = new Matrix();
        destMatrix.setRectToRect(NORMALIZED_RECT, destRect, Matrix.ScaleToFit.FILL);
        // Worked example: source (0,0,100,50), 90 degrees, dest (0,0,50,100). Source corner (0,0)
        // maps to (-1,-1), rotates to (1,-1) and ends at (50,0), the top right of dest.
        matrix.postConcat(destMatrix); // Combine transformations

        return matrix;
    }

    /**
     * Checks if two sizes have the same or nearly the same aspect ratio.
     *
     * @return true if the aspect ratio ranges of the sizes overlap, allowing a margin of
     * approximately 1 pixel on each side (none for size1 when it is rotated by the sensor),
     * otherwise false.
     */
    public static boolean isAspectRatioWithin(Size size1,
            boolean is1RotatedBySensor, Size size2) {
        float aspectRatio1min;
        float aspectRatio1max;
        if (is1RotatedBySensor) {
            aspectRatio1min = (float) size1.getWidth() / size1.getHeight();
            aspectRatio1max = aspectRatio1min;
        } else {
            // With a one-pixel margin, 640x480 spans 639/481≈1.3285 to 641/479≈1.3382. The test
            // passes when this range and size2's range overlap.
            aspectRatio1min = (size1.getWidth() - 1f) / (size1.getHeight() + 1f);
            aspectRatio1max = (size1.getWidth() + 1f) / (size1.getHeight() - 1f);
        }
        float aspectRatio2min = (size2.getWidth() - 1f) / (size2.getHeight() + 1f);
        float aspectRatio2max = (size2.getWidth() + 1f) / (size2.getHeight() - 1f);
        return aspectRatio1max >= aspectRatio2min && aspectRatio2max >= aspectRatio1min;
    }

    /**
     * Determines if the matrix will result in the output image having a positive
     * rotation angle relative to the original input image. A positive angle means the output
     * is rotated clockwise compared to the original.
     * <p>
     * An odd number of mirror operations (like horizontal and vertical flips) will
     * reverse the sign of the rotation angle of the output image relative to the input image.
     * Therefore, having an odd number of mirror operations will return {@code false} that
     * indicates a negative (counter-clockwise) rotation, and an even number of mirror operations
     * will return {@code true} that indicates a positive (clockwise) rotation.
     *
     * @param matrix The transformation matrix to be evaluated.
     * @return {@code true} if the transform results in a positive (clockwise) rotation, or
     * {@code false} if the result is a negative (counter-clockwise) rotation.
     */
    public static boolean hasPositiveOrientation(Matrix matrix) {
        float[] basisVectors = {0, 1, 1, 0};
        // mapVectors ignores translation, so only the linear part of the matrix affects the
        // result.
        matrix.mapVectors(basisVectors);
        // Product of the lengths of both mapped basis vectors
        double length = Math.sqrt(basisVectors[1] * basisVectors[1] + basisVectors[0] * basisVectors[0])
                * Math.sqrt(basisVectors[3] * basisVectors[3] + basisVectors[2] * basisVectors[2]);
        // For a degenerate matrix the length is 0. The quotients are then NaN, atan2 yields NaN,
        // and the comparison is false.
        boolean originalClockwise =
                (float) Math.toDegrees(Math.atan2(
                        (basisVectors[1] * basisVectors[2] - basisVectors[0] * basisVectors[3]) / length,
                        (basisVectors[1] * basisVectors[3] + basisVectors[0] * basisVectors[2]) / length)) > 0;
        return originalClockwise;
    }
}
