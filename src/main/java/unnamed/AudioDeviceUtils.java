/*
 * Helpers for identifying and choosing Android audio devices. describeDevice builds a pipe-joined
 * key from a device's type, address and product name, and findDeviceByDescription scans a list for
 * the first device whose key equals a stored string. isSameDevice compares two devices by id and
 * then by type. findPreferredDevice keeps the given device when its type maps through
 * mapDeviceTypeToIndex and a device with the same id and type is in the list; otherwise it picks
 * the smallest element of a filtered sequence, ordered by key and then by device id.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import java.util.List;
import java.util.Set;

public abstract class AudioDeviceUtils
{
  public static final DefaultDeviceHandler defaultHandler;

  /**
   * Fixed set of twelve integer device type codes, built once in the static block.
   */
  public static final Set supportedDeviceTypes;

  static
  {
    defaultHandler = new DefaultDeviceHandler(0);
    supportedDeviceTypes = ArrayUtils2.toSet(new Integer[] {3, 4, 5, 19, 9, 22, 11, 12, 7, 26, 27, 23});
  }

  public static final String describeDevice(final AudioDeviceInfo audioDeviceInfo)
  {
    // Each getClass call throws NullPointerException for a null device, address or product name
    // before any joining happens.
    audioDeviceInfo.getClass();
    final String value = String.valueOf(audioDeviceInfo.getType());
    final String address = audioDeviceInfo.getAddress();
    address.getClass();
    final String string = audioDeviceInfo.getProductName().toString();
    string.getClass();
    // Joins the three parts with "|", so a device of type 2 with address A and product P yields
    // "2|A|P".
    return CollectionsKt.N(ListFactory.asList(new String[] {value, address, string}), "|",
        null, null, new JsonConfigBlock((byte) 7), 30);
  }

  /**
   * Returns 1 for tag 7, 0 for tag 26 and null for every other tag; findPreferredDevice only
   * checks whether the result is null.
   */
  public static final Integer mapDeviceTypeToIndex(final int tag)
  {
    Integer n = null;
    switch (tag)
    {
      default:
      {
        break;
      }
      case 7:
      {
        final int i = 1;
        n = i;
        break;
      }
      case 26:
      {
        n = 0;
        break;
      }
    }
    return n;
  }

  public static final AudioDeviceInfo findDeviceByDescription(final String s,
      final List collection)
  {
    AudioDeviceInfo firstOrNull;
    // A null description returns null without scanning; otherwise the first element whose
    // describeDevice key equals s is returned, or null when none matches.
    if (s != null)
    {
      Object match = null;
      for (final Object candidate : collection)
      {
        if (describeDevice((AudioDeviceInfo) candidate).equals(s))
        {
          match = candidate;
          break;
        }
      }
      firstOrNull = (AudioDeviceInfo) match;
    }
    else
      firstOrNull = null;
    return firstOrNull;
  }

  public static final boolean isSameDevice(final AudioDeviceInfo audioDeviceInfo,
      final AudioDeviceInfo audioDeviceInfo2)
  {
    final Integer integer;
    if (audioDeviceInfo != null)
      integer = audioDeviceInfo.getId();
    else
      integer = null;
    final Integer integer2;
    if (audioDeviceInfo2 != null)
      integer2 = audioDeviceInfo2.getId();
    else
      integer2 = null;
    // Both devices must agree first on id and then on type; a null device contributes null for
    // both values.
    if (Objects2.equal(integer, integer2))
    {
      final Integer integer3;
      if (audioDeviceInfo != null)
        integer3 = audioDeviceInfo.getType();
      else
        integer3 = null;
      final Integer integer4;
      if (audioDeviceInfo2 != null)
        integer4 = audioDeviceInfo2.getType();
      else
        integer4 = null;
      if (Objects2.equal(integer3, integer4))
        return true;
    }
    return false;
  }

  public static final AudioDeviceInfo findPreferredDevice(final List list,
      final AudioDeviceInfo audioDeviceInfo)
  {
    if (audioDeviceInfo != null)
    {
      AudioDeviceInfo current = audioDeviceInfo;
      // The labeled block keeps current only when its type maps to an index and the list holds a
      // device with the same id and type; every other path sets current to null and falls through
      // to the fallback.
      matchFound: {
        if (mapDeviceTypeToIndex(current.getType()) != null && !list.isEmpty())
        {
          for (final Object candidate : list)
          {
            if (isSameDevice((AudioDeviceInfo) candidate, current))
              break matchFound;
          }
        }
        current = null;
      }
      if (current != null)
        return current;
    }
    // Fallback scan: elements of the filtered sequence are read back as p16 pairs, with c as the
    // sort key and d as the device, and the smallest pair is kept.
    final FilteredSequence sequence = SequenceUtils.filter(new IterableWrapper(list, (byte) 1),
        new JsonConfigBlock((byte) 8));
    final FilteredSequenceIterator iterator = new FilteredSequenceIterator(sequence);
    Object best;
    if (!iterator.hasNext())
      best = null;
    else
    {
      best = iterator.next();
      while (iterator.hasNext())
      {
        final Object next = iterator.next();
        final p16 bestPair = (p16) best;
        final Comparable bestKey = (Comparable) bestPair.c;
        final p16 nextPair = (p16) next;
        int order = ComparisonUtils.compare(bestKey, (Comparable) nextPair.c);
        // equal keys are ordered by device id
        if (order == 0)
          order = Integer.valueOf(((AudioDeviceInfo) bestPair.d).getId())
              .compareTo(Integer.valueOf(((AudioDeviceInfo) nextPair.d).getId()));
        // Only a strictly positive order replaces best, so on a full tie the earlier element
        // stays; with equal keys and ids 4 then 2, order is 1 and the id-2 device wins.
        if (order > 0)
          best = next;
      }
    }
    // An empty sequence leaves best null, so the method returns null.
    final p16 pair = (p16) best;
    if (pair != null)
      return (AudioDeviceInfo) pair.d;
    return null;
  }
}
