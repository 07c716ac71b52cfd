/*
 * Implements the platform's view-translation callback for a view that is cast to AndroidOwner.
 * Each of the three callbacks sets the content capture manager's translateStatus and then walks
 * every occupied entry of the manager's current node map. For each node it reads the
 * isShowingSubstitution property and calls that node's substitution action: clear, show with
 * false, or show with true. The map is scanned as an open-addressing table, reading eight one-byte
 * slot markers from each long of metadata. Every path through each callback returns true.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class ContentTranslationCallback implements ViewTranslationCallback {

    public static final ContentTranslationCallback INSTANCE = new ContentTranslationCallback();

    @Override
    public final boolean onClearTranslation(View view) {
        view.getClass();
        ContentCaptureManager contentCaptureManager$ui = ((AndroidOwner) view).getContentCaptureManager$ui();
        // The status is set before the node walk, so it changes even when the map has no entries.
        contentCaptureManager$ui.translateStatus = TranslationState.SHOW_ORIGINAL;
        ScopedMap node = contentCaptureManager$ui.currentNodes();
        Object[] objArr = node.values;
        long[] jArr = node.metadata;
        // i is the index of the last metadata word scanned; the final word is never read, and with
        // fewer than two words no node is visited and the method returns true.
        int i = jArr.length - 2;
        if (i >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr[i2];
                // This bitmask test lets a whole group of eight slots be skipped when the word
                // shows no slot that needs checking.
                if (((~j << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 slots for every group before the last and 7 for the last: when i2 <
                    // i the difference is negative, its complement is non-negative and the shift
                    // yields 0; when i2 == i, ~0 is -1 and the shift yields 1.
                    int i3 = 8 - ((~(i2 - i)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        // The low byte of j is the marker of the current slot; a value under 128
                        // is treated as an occupied slot whose entry is read.
                        if ((j & 255) < 128) {
                            // Slot index is group times eight plus the position in the group, e.g.
                            // group 2, slot 3 gives 19.
                            int i5 = (i2 << 3) + i4;
                            ObserverMap map = ((NodeEntry) objArr[i5]).node.isMergingSemanticsOfDescendants.properties;
                            Object map2 = map.get(SemanticsProperties.isShowingSubstitution);
                            if (map2 == null) {
                                map2 = null;
                            }
                            // Clearing acts on any node that has the isShowingSubstitution key at
                            // all, whether its value is true or false.
                            if (map2 != null) {
                                Object obj = map.get(TranslationKeys.clearSubstitution);
                                // A missing action property stays null and the node is skipped.
                                PropertyValue propertyValue = (PropertyValue) (obj == null ? null : obj);
                                if (propertyValue != null) {
                                    ActionCallback action = (ActionCallback) propertyValue.action;
                                    if (action != null) {
                                        action.invoke();
                                    }
                                }
                            }
                        }
                        // Moves the next slot's marker byte into the low byte.
                        j = j >> 8;
                    }
                    // Only the last group has fewer than 8 slots, so this exits once it has been
                    // scanned.
                    if (i3 != 8) {
                        return true;
                    }
                }
                if (i2 != i) {
                    i2++;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final boolean onHideTranslation(View view) {
        view.getClass();
        ContentCaptureManager contentCaptureManager$ui = ((AndroidOwner) view).getContentCaptureManager$ui();
        // Hiding also returns the status to the original text, the same as clearing.
        contentCaptureManager$ui.translateStatus = TranslationState.SHOW_ORIGINAL;
        ScopedMap node = contentCaptureManager$ui.currentNodes();
        Object[] objArr = node.values;
        long[] jArr = node.metadata;
        int i = jArr.length - 2;
        if (i >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr[i2];
                if (((~j << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i3 = 8 - ((~(i2 - i)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((j & 255) < 128) {
                            int i5 = (i2 << 3) + i4;
                            ObserverMap map = ((NodeEntry) objArr[i5]).node.isMergingSemanticsOfDescendants.properties;
                            Object map2 = map.get(SemanticsProperties.isShowingSubstitution);
                            if (map2 == null) {
                                map2 = null;
                            }
                            // Only nodes currently showing a substitution (value TRUE) are
                            // switched back; nodes where the key is absent or FALSE are left
                            // alone.
                            if (Objects2.areEqual(map2, Boolean.TRUE)) {
                                Object obj = map.get(TranslationKeys.showSubstitution);
                                PropertyValue propertyValue = (PropertyValue) (obj == null ? null : obj);
                                if (propertyValue != null) {
                                    Callback3 callback = (Callback3) propertyValue.action;
                                    if (callback != null) {
                                        // Passing FALSE asks the node's show-substitution action
                                        // to stop showing the substitution.
                                        callback.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        j = j >> 8;
                    }
                    if (i3 != 8) {
                        return true;
                    }
                }
                if (i2 != i) {
                    i2++;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final boolean onShowTranslation(View view) {
        view.getClass();
        ContentCaptureManager contentCaptureManager$ui = ((AndroidOwner) view).getContentCaptureManager$ui();
        // Showing is the only callback that sets the translated status.
        contentCaptureManager$ui.translateStatus = TranslationState.SHOW_TRANSLATED;
        ScopedMap node = contentCaptureManager$ui.currentNodes();
        Object[] objArr = node.values;
        long[] jArr = node.metadata;
        int i = jArr.length - 2;
        if (i >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr[i2];
                if (((~j << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i3 = 8 - ((~(i2 - i)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((j & 255) < 128) {
                            int i5 = (i2 << 3) + i4;
                            ObserverMap map = ((NodeEntry) objArr[i5]).node.isMergingSemanticsOfDescendants.properties;
                            Object map2 = map.get(SemanticsProperties.isShowingSubstitution);
                            if (map2 == null) {
                                map2 = null;
                            }
                            // Only nodes whose substitution is known and currently off (value
                            // FALSE) are switched on; a missing key is skipped.
                            if (Objects2.areEqual(map2, Boolean.FALSE)) {
                                Object obj = map.get(TranslationKeys.showSubstitution);
                                PropertyValue propertyValue = (PropertyValue) (obj == null ? null : obj);
                                if (propertyValue != null) {
                                    Callback3 callback = (Callback3) propertyValue.action;
                                    if (callback != null) {
                                        // TRUE is passed to the same action that hiding calls with
                                        // FALSE.
                                        callback.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        j = j >> 8;
                    }
                    if (i3 != 8) {
                        return true;
                    }
                }
                if (i2 != i) {
                    i2++;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }
}
