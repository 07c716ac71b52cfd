/*
 * Answers which high-speed video frame-rate ranges the camera's stream configuration offers for
 * given recording sizes. Four lazily computed values are each built from a supplier that receives
 * this instance and a tag from 0 to 3, and getFpsRangesFor reads the stream map through
 * lazyStreamMap. findFixedFpsRanges accepts one or two identical sizes, looks up their ranges and,
 * for two sizes, keeps only ranges whose bounds match. intersectAll is a static helper that keeps
 * the elements shared by every list.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Looks up high-speed video fps ranges for recording sizes.
 */
public final class CameraHighSpeedRanges {

  /**
   * A range whose lower and upper bounds are both 120.
   */
  public static final Range FIXED_120_FPS_RANGE = new Range<>(120, 120);

  public final LazyValue lazyVideoSizes = new LazyValue(new CameraValueSupplier(this, (byte) 0));
  public final LazyValue lazyPreviewSizes = new LazyValue(new CameraValueSupplier(this, (byte) 1));
  public final LazyValue lazyStreamMap = new LazyValue(new CameraValueSupplier(this, (byte) 2));
  public final LazyValue lazyFpsRanges = new LazyValue(new CameraValueSupplier(this, (byte) 3));
  public final CameraRepository characteristics;

  public CameraHighSpeedRanges(CameraRepository characteristics) {
    this.characteristics = characteristics;
  }

  /**
   * Starts from the first list, made mutable, and narrows it with retainAll against each later
   * list, so first-list order and duplicates survive. Example: [[1,2,3],[2,3],[3,4]] gives [3]. An
   * empty outer list gives the shared empty list.
   */
  public static List intersectAll(List lists) {
    if (lists.isEmpty()) {
      return EmptyListHolder.instance;
    } else {
      List common = CollectionUtils.toMutableList((Collection) CollectionUtils.first(lists));
      Iterator i = CollectionUtils.drop(lists, 1).iterator();
      while (true) {
        if (!i.hasNext()) {
          return common;
        } else {
          List l = (List)i.next();
          common.retainAll(l);
        }
      }
    }
  }

  /**
   * Returns null for an empty list, for three or more sizes, for two differing sizes, and when the
   * size has no ranges. Example: [1080p, 1080p] with ranges [120,120] and [30,120] returns only
   * [120,120].
   */
  public final Range[] findFixedFpsRanges(List recordingSizes) {
    int size = recordingSizes.size();
    // one or two recording sizes that are all the same
    if (1 <= size && size < 3 && CollectionUtils.toList(CollectionUtils.toMutableSet(recordingSizes)).size() == 1) {
      List fpsRanges = getFpsRangesFor((Size)recordingSizes.get(0));
      // Turning an empty lookup into null makes the method return null rather than an empty array.
      if (fpsRanges.isEmpty()) {
        fpsRanges = null;
      }

      if (fpsRanges != null) {
        // Only fixed ranges, with lower equal to upper, are kept for two sizes; if none are fixed,
        // an empty array is returned, not null.
        if (recordingSizes.size() == 2) {
          ArrayList filtered = new ArrayList();
          Iterator i = fpsRanges.iterator();

          while(i.hasNext()) {
            Object element = i.next();
            Range range = (Range)element;
            if (ComparisonUtil.areEqual(range.getLower(), range.getUpper())) {
              filtered.add(element);
            }
          }

          fpsRanges = filtered;
        }

        return (Range[])fpsRanges.toArray(new Range[0]);
      }
    }

    return null;
  }

  /**
   * Any throwable while reading the stream map or querying it is caught; like a missing map or a
   * null answer, it yields the shared empty list.
   */
  public final List getFpsRangesFor(Size video) {
    Object value;
    try {
      StreamMapHolder holder = (StreamMapHolder)this.lazyStreamMap.getValue();
      StreamConfigurationMap map = (StreamConfigurationMap) holder.config.streamMap;
      if (map != null) {
        value = map.getHighSpeedVideoFpsRangesFor(video);
      } else {
        value = null;
      }
    } catch (Throwable e) {
      value = new ResultFailure(e);
    }

    // A ResultFailure is treated the same as having no ranges.
    Range[] ranges = (Range[])(value instanceof ResultFailure ? null : value);
    return ranges != null ? CollectionUtils.toList(ArrayUtil.asList(ranges)) : EmptyListHolder.instance;
  }

}
