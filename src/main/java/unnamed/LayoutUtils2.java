/*
 * Static helpers for accessibility, icons and string formatting. populateCollectionItemInfo fills
 * a node's collection-item info from its selectable siblings, using isStacked to decide whether
 * their index goes into the row or the column. getNotificationsIcon builds a vector icon on first
 * call and caches it in a static field. lenientFormat substitutes arguments into "%s"
 * placeholders, using lenientToString so an argument whose toString throws still yields text.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LayoutUtils2 {
    public static final MutableState3 cachedFlag = new MutableState3(false);
    /**
     * Lazily filled by getNotificationsIcon; null until its first call.
     */
    public static VectorIcon notificationsIcon;

    /** True when the items are laid out side by side rather than on top of each other. */
    public static final boolean isStacked(ArrayList list) {
        // With fewer than two items there is nothing to compare, and the result is true.
        if (list.size() >= 2) {
            List deltas;
            if (list.size() <= 1) {
                deltas = EmptyListHolder.instance;
            } else {
                ArrayList arrayList = new ArrayList<>();
                Object obj = list.get(0);
                int size = list.size() - 1;
                int i = 0;
                while (i < size) {
                    i++;
                    Object next = list.get(i);
                    AccessNode semanticsNode2 = (AccessNode) next;
                    AccessNode semanticsNode = (AccessNode) obj;
                    // A bounds center is a packed long with the x float's bits in the high 32 bits
                    // and y in the low 32; dx and dy are the absolute differences between
                    // consecutive centers.
                    float dx = Math.abs(Float.intBitsToFloat((int) (semanticsNode.getBoundsInRoot().getCenter() >> 32))
                            - Float.intBitsToFloat((int) (semanticsNode2.getBoundsInRoot().getCenter() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (semanticsNode.getBoundsInRoot().getCenter() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (semanticsNode2.getBoundsInRoot().getCenter() & 0xffffffffL)));
                    // Each difference is packed back in the same layout, x high and y low.
                    long j = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    arrayList.add(new OptionalValue(j));
                    obj = next;
                }
                deltas = arrayList;
            }
            long jE;
            if (deltas.size() == 1) {
                jE = ((OptionalValue) ListUtils.first(deltas)).packed;
            } else {
                if (deltas.isEmpty()) {
                    TextJoiner.failUnsupported("Empty collection can't be reduced.");
                }
                // With more than one pair, the pairs are folded left to right with
                // OptionalValue.plus into a single packed pair.
                Object sum = ListUtils.first(deltas);
                int last = deltas.size() - 1;
                if (1 <= last) {
                    int i2 = 1;
                    while (true) {
                        long element = ((OptionalValue) deltas.get(i2)).packed;
                        long added = OptionalValue.plus(((OptionalValue) sum).packed, element);
                        sum = new OptionalValue(added);
                        if (i2 == last) {
                            break;
                        }
                        i2++;
                    }
                }
                jE = ((OptionalValue) sum).packed;
            }
            float deltaX = Float.intBitsToFloat((int) (jE >> 32));
            // Two items centered at (0,0) and (100,10) give dx 100 and dy 10, so the result is
            // true; equal dx and dy give false.
            if (!(Float.intBitsToFloat((int) (0xffffffffL & jE)) < deltaX)) {
                return false;
            }
        }
        return true;
    }

    public static final VectorIcon getNotificationsIcon() {
        VectorIcon imageVector = notificationsIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Later calls return this same cached instance; the path is built only while the field is
        // null.
        VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("Filled.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = DefaultTint.value;
        SolidFill solidColor = new SolidFill(Color2.defaultFill);
        PathCommands pathBuilderF = ResultFactory.startPath(12.0f, 22.0f);
        pathBuilderF.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilderF.horizontalLineToRelative(-4.0f);
        pathBuilderF.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathBuilderF.close();
        pathBuilderF.moveTo(18.0f, 16.0f);
        pathBuilderF.verticalLineToRelative(-5.0f);
        pathBuilderF.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
        pathBuilderF.lineTo(13.5f, 4.0f);
        pathBuilderF.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
        pathBuilderF.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
        pathBuilderF.verticalLineToRelative(0.68f);
        pathBuilderF.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
        pathBuilderF.verticalLineToRelative(5.0f);
        pathBuilderF.lineToRelative(-2.0f, 2.0f);
        pathBuilderF.verticalLineToRelative(1.0f);
        pathBuilderF.horizontalLineToRelative(16.0f);
        pathBuilderF.verticalLineToRelative(-1.0f);
        pathBuilderF.lineToRelative(-2.0f, -2.0f);
        pathBuilderF.close();
        // The path is added to the builder with the default solid fill.
        VectorIconBuilder.addPathDefault(imageVectorBuilder, pathBuilderF.nodes, 0, solidColor, null, 1.0f, 0, 2, 14336);
        VectorIcon imageVectorC = imageVectorBuilder.build();
        notificationsIcon = imageVectorC;
        return imageVectorC;
    }

    public static final void populateCollectionItemInfo(AccessNode semanticsNode, AccessibilityWrapper accessibilityWrapper) {
        Object objG = semanticsNode.getConfig().props.get(PropertyKeys.collectionItemKey);
        // A node that already carries collection-item info is only reported as unsupported and
        // left unchanged.
        if (objG != null) {
            FormatErrorReporter.reportUnsupported();
            return;
        }
        AccessNode semanticsNodeL = semanticsNode.getParent();
        if (semanticsNodeL == null) {
            return;
        }
        Object objG2 = semanticsNodeL.getConfig().props.get(PropertyKeys.groupKey);
        // The parent must be marked as a group, or no info is set.
        if (objG2 == null) {
            return;
        }
        Object objG3 = semanticsNodeL.getConfig().props.get(PropertyKeys.collectionInfoKey);
        ScrollAxisRange2 range = (ScrollAxisRange2) objG3;
        // A collection info with a negative row or column count suppresses the item info; absent
        // collection info does not.
        if (range != null && (range.rowCount < 0 || range.columnCount < 0)) {
            return;
        }
        PropertyKey semanticsPropertyKey = PropertyKeys.selectedKey;
        // Only nodes with a selected property are treated as collection items.
        if (semanticsNode.getConfig().props.contains(semanticsPropertyKey)) {
            ArrayList arrayList = new ArrayList<>();
            List listJ = AccessNode.getChildren(4, semanticsNodeL);
            int size = listJ.size();
            int i = 0;
            for (int i2 = 0; i2 < size; i2++) {
                AccessNode semanticsNode2 = (AccessNode) listJ.get(i2);
                if (semanticsNode2.getConfig().props.contains(PropertyKeys.selectedKey)) {
                    arrayList.add(semanticsNode2);
                    // i counts selectable siblings placed before this node; if this node is third
                    // in placement order among three selectable siblings, i is 2.
                    if (semanticsNode2.layoutNode.getPlacementOrder() < semanticsNode.layoutNode.getPlacementOrder()) {
                        i++;
                    }
                }
            }
            if (arrayList.isEmpty()) {
                return;
            }
            boolean zIsStacked = isStacked(arrayList);
            // Side-by-side items put the index in the column with row 0; otherwise it goes in the
            // row with column 0.
            int rowIndex = zIsStacked ? 0 : i;
            int columnIndex = zIsStacked ? i : 0;
            Object selected = semanticsNode.getConfig().props.get(PropertyKeys.selectedKey);
            AccessibilityNodeInfo.CollectionItemInfo collectionItemInfoObtain = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, 1,
                    columnIndex, 1, false, ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue());
            accessibilityWrapper.info.setCollectionItemInfo(collectionItemInfoObtain);
        }
    }

    /**
     * Replaces each "%s" in order with the next argument; lenientFormat("x=%s", 1, 2) yields "x=1
     * [2]", and placeholders left over with no argument stay as literal text.
     */
    public static String lenientFormat(String str, Object... objArr) {
        int length = objArr.length;
        // Only an initial capacity: the template length plus 16 characters per argument.
        StringBuilder sb = new StringBuilder(str.length() + (length * 16));
        int i = 0;
        int i2 = 0;
        int length2;
        while (true) {
            length2 = objArr.length;
            if (i >= length2) {
                break;
            }
            int iIndexOf = str.indexOf("%s", i2);
            if (iIndexOf == -1) {
                break;
            }
            sb.append((CharSequence) str, i2, iIndexOf);
            sb.append(lenientToString(objArr[i]));
            i++;
            i2 = iIndexOf + 2;
        }
        sb.append((CharSequence) str, i2, str.length());
        // Arguments left without a placeholder are appended as a comma-separated list in square
        // brackets.
        if (i < length2) {
            sb.append(" [");
            sb.append(lenientToString(objArr[i]));
            for (int i3 = i + 1; i3 < objArr.length; i3++) {
                sb.append(", ");
                sb.append(lenientToString(objArr[i3]));
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static String lenientToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String className = obj.getClass().getName();
            String hash = Integer.toHexString(System.identityHashCode(obj));
            // The fallback text is the class name, "@", and the identity hash in hex.
            String str = ResultFactory.appendAll(new StringBuilder(className.length() + 1 + String.valueOf(hash).length()),
                    className, "@", hash);
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            Level level = Level.WARNING;
            logger.logp(level, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str), e);
            String name = e.getClass().getName();
            StringBuilder sb = new StringBuilder(str.length() + 8 + name.length() + 1);
            HashUtil.appendParts(sb, "<", str, " threw ", name);
            // Returns the fallback text in angle brackets, followed by " threw " and the
            // exception's class name.
            return sb.append(">").toString();
        }
    }
}
