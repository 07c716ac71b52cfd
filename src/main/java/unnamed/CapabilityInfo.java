/*
 * Parcelable value that holds a name and a list of capability names, plus a set view of those
 * names built on demand. getNameSet copies the list into a HashSet on first call under the lock
 * and returns that same instance afterwards. equals and hashCode use only name and
 * capabilityNames, never the cached set, and writeToParcel writes those two fields under field ids
 * 2 and 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CapabilityInfo extends p3 implements NamedCapability
{
  public static final Parcelable.Creator<CapabilityInfo> CREATOR = new BarcodeCreator((byte) 4);

  /**
   * Guards cachedNameSet so that only one set is ever built, even when several threads call
   * getNameSet at once.
   */
  public final Object lock = new Object();

  public final String name;

  public final List capabilityNames;

  /**
   * Null until getNameSet first runs; after that it is never rebuilt, so it holds the list
   * contents as they were at that first call.
   */
  public HashSet cachedNameSet;

  public CapabilityInfo(final String name, final ArrayList capabilityNames)
  {
    super();
    this.name = name;
    this.capabilityNames = capabilityNames;
    this.cachedNameSet = null;
    ArgumentChecks.requireNonNull(name);
    ArgumentChecks.requireNonNull(capabilityNames);
  }

  @Override
  public final Set getNameSet()
  {
    HashSet cachedNameSet;
    synchronized (this.lock)
    {
      // The read and the write both happen under the lock, so every caller gets the same set
      // instance.
      cachedNameSet = this.cachedNameSet;
      if (cachedNameSet == null)
      {
        cachedNameSet = new HashSet<Object>(this.capabilityNames);
        this.cachedNameSet = cachedNameSet;
      }
    }
    return cachedNameSet;
  }

  public final boolean equals(final Object o)
  {
    if (this == o)
      return true;
    if (o == null || this.getClass() != o.getClass())
      return false;
    final CapabilityInfo capabilityInfo = (CapabilityInfo) o;
    final String name = this.name;
    final String name2 = capabilityInfo.name;
    // Null-safe comparison in which two null names match; the lists are compared with List.equals,
    // which requires the same names in the same order.
    if (name != null)
    {
      if (!name.equals(name2))
        return false;
    }
    else if (name2 != null)
      return false;
    final List capabilityNames = this.capabilityNames;
    final List capabilityNames2 = capabilityInfo.capabilityNames;
    if (capabilityNames != null)
    {
      if (capabilityNames.equals(capabilityNames2))
        return true;
    }
    else if (capabilityNames2 == null)
      return true;
    return false;
  }

  @Override
  public final String getName()
  {
    return this.name;
  }

  public final int hashCode()
  {
    int n2;
    final int n = n2 = 0;
    final String name = this.name;
    if (name != null)
      n2 = name.hashCode();
    else
      n2 = n;
    // For a null name and a null list the result is (0 + 31) * 31 + 0 = 961.
    final int hashCode = ((n2 + 31) * 31);
    final List capabilityNames = this.capabilityNames;
    if (capabilityNames != null)
      n2 = capabilityNames.hashCode();
    else
      n2 = n;
    return hashCode + n2;
  }

  public final String toString()
  {
    final List capabilityNames = this.capabilityNames;
    final String name = this.name;
    // The capacity is a size estimate: 17 covers "CapabilityInfo{" and ", ", and the extra 1
    // covers the closing brace.
    final int n = 17 + String.valueOf(capabilityNames).length();
    final StringBuilder sb = new StringBuilder(n + String.valueOf(name).length() + 1);
    HashUtil
        .appendAll(sb, "CapabilityInfo{", name, ", ", String.valueOf(capabilityNames));
    return sb.append("}").toString();
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n)
  {
    // Fields are written between beginHeader and finishHeader, which takes the position that
    // beginHeader returned; the flags argument n is not used.
    final int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 2, this.name);
    ParcelWriter.writeTypedList(parcel, 3, this.capabilityNames);
    ParcelWriter.finishHeader(parcel, beginHeader);
  }
}
