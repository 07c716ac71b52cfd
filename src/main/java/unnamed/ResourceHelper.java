/*
 * Collects general helpers: rounding a nanosecond count into a six-character µs, ms or s label,
 * closing an AutoCloseable while keeping a primary exception, writing one padded FINE log line,
 * and building a Filled.Info vector icon once. The icon is cached in a static field that
 * buildInfoIcon alone fills. rethrow lets closeQuietly pass checked close failures on without
 * declaring them.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public abstract class ResourceHelper {
    public static ImageVector cachedInfoIcon;

    public static final String formatDuration(long j) {
        String sb;
        // Negatives round away from zero by subtracting half a unit before integer division. For
        // example, -1,500 ns gives (-1500 - 500) / 1000 = -2 "µs", and 0 lands in the µs branch as
        // "0 µs".
        if (j <= -999500000) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append((j - 500000000) / 1000000000);
            sb2.append(" s ");
            return String.format("%6s", Arrays.copyOf(new Object[]{sb2.toString()}, 1));
        }
        if (j <= -999500) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append((j - 500000) / 1000000);
            sb3.append(" ms");
            return String.format("%6s", Arrays.copyOf(new Object[]{sb3.toString()}, 1));
        }
        if (j <= 0) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append((j - 500) / 1000);
            sb4.append(" µs");
            return String.format("%6s", Arrays.copyOf(new Object[]{sb4.toString()}, 1));
        }
        // Each threshold sits half a unit below 1000, so a value that would round to 1000 moves up
        // a unit. For example, 999,600 ns becomes (999600 + 500000) / 1e6 = 1 ms rather than 1000
        // µs, and 1,500,000 ns becomes "  2 ms" after %6s right-aligns it.
        if (j < 999500) {
            StringBuilder sb5 = new StringBuilder();
            sb5.append((j + 500) / 1000);
            sb5.append(" µs");
            sb = sb5.toString();
        } else if (j < 999500000) {
            StringBuilder sb6 = new StringBuilder();
            sb6.append((j + 500000) / 1000000);
            sb6.append(" ms");
            sb = sb6.toString();
        } else {
            StringBuilder sb7 = new StringBuilder();
            sb7.append((j + 500000000) / 1000000000);
            sb7.append(" s ");
            sb = sb7.toString();
        }
        return String.format("%6s", Arrays.copyOf(new Object[]{sb}, 1));
    }

    public static final void closeQuietly(AutoCloseable autoCloseable, Throwable th) {
        if (autoCloseable != null) {
            // When an earlier failure th exists, the close failure is attached to th as suppressed
            // instead of replacing it.
            if (th != null) {
                try {
                    CanvasRestore.closeSilently(autoCloseable);
                    return;
                } catch (Throwable th2) {
                    Suppressions.addSuppressed(th, th2);
                    return;
                }
            }
            if (autoCloseable instanceof AutoCloseable) {
                try {
                    autoCloseable.close();
                } catch (Exception e) {
                    // The checked Exception from close is thrown as-is through rethrow, without
                    // wrapping.
                    throw rethrow(e);
                }
                return;
            }
            if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (isTerminated) {
                        return;
                    }
                    boolean z = false;
                    executorService.shutdown();
                    while (!isTerminated) {
                        try {
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!z) {
                                executorService.shutdownNow();
                                z = true;
                            }
                        }
                    }
                    if (z) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    return;
                }
                return;
            }
            ErrorReporter2.report();
        }
    }

    /**
     * Produces "LEVEL name: text" with the name left-aligned in 22 columns. logger.fine only emits
     * it when the logger is enabled for FINE.
     */
    public static final void logFormatted(Logger logger, LogMessage logMessage, LogLevel logLevel, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(logLevel.label);
        sb.append(' ');
        sb.append(String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)));
        sb.append(": ");
        sb.append(logMessage.text);
        logger.fine(sb.toString());
    }

    /**
     * The first call builds the icon and stores it, and later calls return the stored instance.
     */
    public static final ImageVector buildInfoIcon() {
        ImageVector imageVector = cachedInfoIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = DefaultTint.tint;
        SolidColor solidColor = new SolidColor(Color2.color);
        // The paths draw a circle of radius 10 centered at (12, 12) and cut out a 2×6 bar from y
        // 11 to 17 and a 2×2 square from y 7 to 9, both spanning x 11 to 13.
        PathBuilder newPathBuilder = ResultFactory.newPathBuilder(12.0f, 2.0f);
        newPathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        newPathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        newPathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        newPathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        newPathBuilder.close();
        newPathBuilder.moveTo(13.0f, 17.0f);
        newPathBuilder.horizontalLineToRelative(-2.0f);
        newPathBuilder.verticalLineToRelative(-6.0f);
        newPathBuilder.horizontalLineToRelative(2.0f);
        newPathBuilder.verticalLineToRelative(6.0f);
        newPathBuilder.close();
        newPathBuilder.moveTo(13.0f, 9.0f);
        newPathBuilder.horizontalLineToRelative(-2.0f);
        newPathBuilder.lineTo(11.0f, 7.0f);
        newPathBuilder.horizontalLineToRelative(2.0f);
        newPathBuilder.verticalLineToRelative(2.0f);
        newPathBuilder.close();
        ImageVectorBuilder.addPath$default(imageVectorBuilder, newPathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 14336);
        ImageVector build = imageVectorBuilder.build();
        cachedInfoIcon = build;
        return build;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
