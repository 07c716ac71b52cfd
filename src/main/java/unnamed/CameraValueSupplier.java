/*
 * Answers one of four camera queries chosen by the type byte, working from the source's camera
 * characteristics and its two lazily held values. Type 0 reports whether the capabilities array
 * contains the constrained high-speed video capability. Type 2 wraps the scaler stream
 * configuration map, and type 1 picks the largest-area size from a list. Every other type lists
 * the high-speed video sizes of the lazily held stream map. Results come back as plain Objects, so
 * callers must cast them according to the type they asked for.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.Iterator;
import java.util.List;

public final class CameraValueSupplier implements ActionCallback {
    /**
     * Selects the branch in invoke; 0, 1 and 2 have their own cases and any other value falls to
     * the default.
     */
    public final byte type;
    public final CameraHighSpeedRanges source;
    
    public CameraValueSupplier(final CameraHighSpeedRanges source, final byte type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        final byte type = this.type;
        Object value = null;
        Size[] sizes = null;
        final CameraHighSpeedRanges source = this.source;
        switch (type) {
            default: {
                // Any null along the way, whether the holder, its map or the returned sizes array,
                // gives the shared empty list instead of null.
                final StreamMapHolder holder = (StreamMapHolder)source.lazyStreamMap.getValue();
                final StreamConfigurationMap streamConfigurationMap = holder == null ? null : (StreamConfigurationMap) holder.wrapped.map;
                if (streamConfigurationMap != null) {
                    sizes = streamConfigurationMap.getHighSpeedVideoSizes();
                }
                if (sizes != null) {
                    return ArrayUtil.toList(sizes);
                }
                return EmptyListHolder.INSTANCE;
            }
            case 2: {
                final CameraRepository characteristics = source.characteristics;
                final CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                // getClass() here only forces a NullPointerException if the key constant were
                // null.
                key.getClass();
                final StreamConfigurationMap map = (StreamConfigurationMap)((CharacteristicsReader)characteristics).get(key);
                if (map != null) {
                    value = new StreamMapHolder(map, new StreamMapCallback(characteristics));
                }
                else {
                    // When the map is missing the failure is logged and null is returned, so
                    // callers asking for type 2 must handle null.
                    Logger3.report("Cannot retrieve SCALER_STREAM_CONFIGURATION_MAP");
                }
                return value;
            }
            case 1: {
                // Picks the size with the largest area.
                List sizeList = (List)source.lazyFpsRanges.getValue();
                // An empty list is treated like a missing one, so both yield null.
                if (sizeList.isEmpty()) {
                    sizeList = null;
                }
                if (sizeList != null) {
                    final Iterator iterator = sizeList.iterator();
                    if (iterator.hasNext()) {
                        Object largest = iterator.next();
                        if (iterator.hasNext()) {
                            int largestArea = SizeArea.of((Size)largest);
                            do {
                                final Object next = iterator.next();
                                final int area = SizeArea.of((Size)next);
                                // The strict comparison keeps the earliest of equally large sizes;
                                // for areas 100, 200, 200 the second entry wins.
                                if (largestArea < area) {
                                    largest = next;
                                    largestArea = area;
                                }
                            } while (iterator.hasNext());
                        }
                        value = (Size)largest;
                    }
                    else {
                        ErrorReporter.fail();
                    }
                }
                return value;
            }
            case 0: {
                final CameraRepository characteristics2 = source.characteristics;
                final CameraCharacteristics.Key key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
                key.getClass();
                final int[] capabilities = (int[])((CharacteristicsReader)characteristics2).get(key);
                boolean found = false;
                if (capabilities != null) {
                    for (int length = capabilities.length, j = 0; j < length; ++j) {
                        // 9 is REQUEST_AVAILABLE_CAPABILITIES_CONSTRAINED_HIGH_SPEED_VIDEO
                        if (capabilities[j] == 9) {
                            found = true;
                            break;
                        }
                    }
                }
                return found;
            }
        }
    }
}
