/*
 * Draws line icons whose shapes are lists of SVG path strings on a 24-unit grid. The strings are
 * parsed into VectorPath objects and shared through two concurrent maps: iconCache, keyed by
 * IconKind, serves renderIcon, and pathCache, keyed by the string itself, serves parsePaths. All
 * three render functions follow one composer pattern. They fold parameter changes into a dirty bit
 * set and skip when it reports nothing changed. Otherwise they remember the parsed list and a draw
 * block that is rebuilt on a new color or list, pass it to drawCanvas, and attach a restart lambda
 * to the scope that endRestartGroup returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class IconRenderer {
    /**
     * Each icon is a list of path strings in 24-unit coordinates. renderIcon and parsePaths read
     * the paths field and do the parsing themselves.
     */
    public static final IconVector ChevronRightIcon = new IconVector(ListFactory.listOf("M12 19h8", "m4 17 6-6-6-6"));
    public static final IconVector FileTextIcon = new IconVector(ListFactory.listOf("M6 22a2 2 0 0 1-2-2V4a2 2 0 0 1 2-2h8a2.4 2.4 0 0 1 1.704.706l3.588 3.588A2.4 2.4 0 0 1 20 8v12a2 2 0 0 1-2 2z", "M14 2v5a1 1 0 0 0 1 1h5", "M10 9H8", "M16 13H8", "M16 17H8"));
    public static final IconVector FilePenIcon = new IconVector(ListFactory.listOf("M12 3H5a2 2 0 0 0-2 2v14a2 2 0 0 0 2 2h14a2 2 0 0 0 2-2v-7", "M18.375 2.625a1 1 0 0 1 3 3l-9.013 9.014a2 2 0 0 1-.853.505l-2.873.84a.5.5 0 0 1-.62-.62l.84-2.873a2 2 0 0 1 .506-.852z"));
    public static final IconVector FilePlusIcon = new IconVector(ListFactory.listOf("M6 22a2 2 0 0 1-2-2V4a2 2 0 0 1 2-2h8a2.4 2.4 0 0 1 1.704.706l3.588 3.588A2.4 2.4 0 0 1 20 8v12a2 2 0 0 1-2 2z", "M14 2v5a1 1 0 0 0 1 1h5", "M9 15h6", "M12 18v-6"));
    /**
     * circlePath runs during class initialization. The circle string it returns sits in the list
     * beside the literal paths and is parsed the same way.
     */
    public static final IconVector FileSettingsIcon = new IconVector(ListFactory.listOf("M6 22a2 2 0 0 1-2-2V4a2 2 0 0 1 2-2h8a2.4 2.4 0 0 1 1.704.706l3.588 3.588A2.4 2.4 0 0 1 20 8v12a2 2 0 0 1-2 2z", "M14 2v5a1 1 0 0 0 1 1h5", circlePath(11.5f, 14.5f, 2.5f), "M13.3 16.3 15 18"));
    public static final IconVector SparklesIcon = new IconVector(ListFactory.listOf("M11.017 2.814a1 1 0 0 1 1.966 0l1.051 5.558a2 2 0 0 0 1.594 1.594l5.558 1.051a1 1 0 0 1 0 1.966l-5.558 1.051a2 2 0 0 0-1.594 1.594l-1.051 5.558a1 1 0 0 1-1.966 0l-1.051-5.558a2 2 0 0 0-1.594-1.594l-5.558-1.051a1 1 0 0 1 0-1.966l5.558-1.051a2 2 0 0 0 1.594-1.594z", "M20 2v4", "M22 4h-4", circlePath(4.0f, 20.0f, 2.0f)));
    public static final IconVector GlobeIcon = new IconVector(ListFactory.listOf(circlePath(12.0f, 12.0f, 10.0f), "M12 2a14.5 14.5 0 0 0 0 20 14.5 14.5 0 0 0 0-20", "M2 12h20"));
    public static final IconVector SearchIcon = new IconVector(ListFactory.listOf("m21 21-4.34-4.34", circlePath(11.0f, 11.0f, 8.0f)));
    public static final IconVector LoaderIcon = new IconVector(ListFactory.listOf("M10.1 2.182a10 10 0 0 1 3.8 0", "M13.9 21.818a10 10 0 0 1-3.8 0", "M17.609 3.721a10 10 0 0 1 2.69 2.7", "M2.182 13.9a10 10 0 0 1 0-3.8", "M20.279 17.609a10 10 0 0 1-2.7 2.69", "M21.818 10.1a10 10 0 0 1 0 3.8", "M3.721 6.391a10 10 0 0 1 2.7-2.69", "M6.391 20.279a10 10 0 0 1-2.69-2.7"));
    public static final IconVector WrenchIcon = new IconVector(ListFactory.listOfSingle("M14.7 6.3a1 1 0 0 0 0 1.4l1.6 1.6a1 1 0 0 0 1.4 0l3.106-3.105c.32-.322.863-.22.983.218a6 6 0 0 1-8.259 7.057l-7.91 7.91a1 1 0 0 1-2.999-3l7.91-7.91a6 6 0 0 1 7.057-8.259c.438.12.54.662.219.984z"));
    public static final IconVector LayersIcon = new IconVector(ListFactory.listOf("M12.83 2.18a2 2 0 0 0-1.66 0L2.6 6.08a1 1 0 0 0 0 1.83l8.58 3.91a2 2 0 0 0 1.66 0l8.58-3.9a1 1 0 0 0 0-1.83z", "M2 12a1 1 0 0 0 .58.91l8.6 3.91a2 2 0 0 0 1.65 0l8.58-3.9A1 1 0 0 0 22 12", "M2 17a1 1 0 0 0 .58.91l8.6 3.91a2 2 0 0 0 1.65 0l8.58-3.9A1 1 0 0 0 22 17"));
    // Parsed path lists per icon kind
    public static final ConcurrentHashMap iconCache = new ConcurrentHashMap();
    // Parsed paths per SVG path string
    public static final ConcurrentHashMap pathCache = new ConcurrentHashMap();

    public static final void renderChevron(final Config2 config, final long color, float defaultSize, Composer composer, final int flags) {
        // This group must be closed by the endRestartGroup call below, which both the skip branch
        // and the run branch reach.
        composer.startRestartGroup(946784597);
        int dirty = flags | (composer.changedLong(color) ? 32 : 16) | 384;
        // An unchanged color adds 16 and a changed one adds 32, and 384 is always set. (dirty &
        // 147) equals 146 only when bits 1, 4 and 7 are set and bit 0 is clear. So when flags
        // supply bit 1, a same-color call gives 146 and may skip. A changed color sets 32 instead
        // of 16, drops bit 4 and forces the body to run.
        if (!composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            // colorToken holds ComposerKeys.EMPTY, the marker for a slot with nothing remembered
            // yet. The parsed list is therefore built only on the first composition; it has no
            // inputs and is never rebuilt.
            Object cached = composer.rememberedValue();
            Object colorToken = ComposerKeys.EMPTY;
            if (cached == colorToken) {
                // The paths drawn are LayersIcon's, parsed through the shared pathCache.
                cached = IconRenderer.parsePaths(IconRenderer.LayersIcon.paths);
                composer.updateRememberedValue(cached);
            }
            List list = (List) cached;
            Config2 padded = SizeModifiers.size(config, 16.0f);
            // 112 masks bits 4 to 6, and the result is 32 only when the color was reported
            // changed. The draw block is rebuilt on a new color, a new list instance or an empty
            // slot, and reused otherwise.
            boolean invalid = (dirty & 112) == 32 | composer.changedInstance(list);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == colorToken) {
                drawBlock = new IconContentLambda(list, color, (byte) 1);
                composer.updateRememberedValue(drawBlock);
            }
            Callback3 callback3 = (Callback3) drawBlock;
            CollectionUtils.drawCanvas(padded, callback3, composer, 0);
            // After a run the size becomes 16 whatever was passed, and this is the value the
            // restart lambda captures. On a skip the caller's size is forwarded unchanged.
            defaultSize = 16.0f;
        }
        RecomposeScope scope = composer.endRestartGroup();
        // Only a non-null scope gets a lambda, which holds this call's config, color, size and
        // flags for a later rerun.
        if (scope != null) {
            scope.block = new IconRenderLambda(config, color, defaultSize, flags, (byte) 0);
        }
    }

    public static final void renderFileIcon(final Config2 config, final long color, float defaultSize, Composer composer, final int flags) {
        composer.startRestartGroup(179844058);
        int dirty = flags | (composer.changedLong(color) ? 32 : 16) | 384;
        if (!composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            Object cached = composer.rememberedValue();
            Object colorToken = ComposerKeys.EMPTY;
            if (cached == colorToken) {
                // Draws SparklesIcon's paths through pathCache. The rest mirrors renderChevron,
                // with the operands of the color test swapped and a different IconContentLambda
                // byte.
                cached = IconRenderer.parsePaths(IconRenderer.SparklesIcon.paths);
                composer.updateRememberedValue(cached);
            }
            List list = (List) cached;
            Config2 padded = SizeModifiers.size(config, 16.0f);
            boolean invalid = composer.changedInstance(list) | (dirty & 112) == 32;
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == colorToken) {
                drawBlock = new IconContentLambda(list, color, (byte) 2);
                composer.updateRememberedValue(drawBlock);
            }
            Callback3 callback3 = (Callback3) drawBlock;
            CollectionUtils.drawCanvas(padded, callback3, composer, 0);
            defaultSize = 16.0f;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconRenderLambda(config, color, defaultSize, flags, (byte) 1);
        }
    }

    public static final void renderIcon(IconKind type, Config2 config, final long color, float defaultSize, Composer composer, final int flags) {
        Config2 modifier;
        // A null type fails here with a NullPointerException before any group is started.
        type.getClass();
        composer.startRestartGroup(1295335981);
        // Type slot: when flags leave mask 6 empty, the ordinal is compared and adds 4 if it
        // changed or 2 if not. 48 is always added. Color (mask 384) and size (mask 3072) are
        // compared only when flags do not already carry their state; they add 256 or 128 and 2048
        // or 1024.
        int dirty = ((flags & 6) == 0 ? (composer.changedInt(type.ordinal()) ? 4 : 2) | flags : flags) | 48;
        if ((flags & 384) == 0) {
            dirty |= composer.changedLong(color) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composer.changedFloat(defaultSize) ? 2048 : 1024;
        }
        // 1171 selects bits 0, 1, 4, 7 and 10. A skip is possible only when the dirty value
        // reaches 1170 (2 + 16 + 128 + 1024) with bit 0 clear. Example: the same type, color and
        // size give 2, 128 and 1024, and 48 supplies 16, so the masked value is 1170; the extra 32
        // from 48 lies outside the mask.
        if (!composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composer.skipToGroupEnd();
            modifier = config;
        } else {
            // (dirty & 14) == 4 means the type slot was marked changed, which forces a fresh
            // lookup even when a list is already remembered.
            boolean typeChanged = (dirty & 14) == 4;
            Object cached = composer.rememberedValue();
            Object colorToken = ComposerKeys.EMPTY;
            if (typeChanged || cached == colorToken) {
                ConcurrentHashMap concurrentHashMap = iconCache;
                // iconCache keeps one parsed list per icon kind across all compositions. The
                // switch below runs only on a cache miss.
                Object obj = concurrentHashMap.get(type);
                if (obj == null) {
                    IconVector iconVector;
                    switch (type.ordinal()) {
                        case 0:
                            iconVector = ChevronRightIcon;
                            break;
                        case 1:
                            iconVector = FileTextIcon;
                            break;
                        case 2:
                            iconVector = FilePenIcon;
                            break;
                        case 3:
                            iconVector = FilePlusIcon;
                            break;
                        case 4:
                            iconVector = FileSettingsIcon;
                            break;
                        case 5:
                            iconVector = GlobeIcon;
                            break;
                        case 6:
                            iconVector = SearchIcon;
                            break;
                        case 7:
                            iconVector = LoaderIcon;
                            break;
                        case 8:
                            iconVector = WrenchIcon;
                            break;
                        default:
                            // Only ordinals 0 through 8 map to an icon; any other ordinal goes to
                            // Assertions2.unreachable.
                            Assertions2.unreachable();
                            return;
                    }
                    Iterable iterable = iconVector.paths;
                    ArrayList arrayList = new ArrayList(ListFactory.collectionSize(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // pathCache is not used here. A string shared by several icons, such as
                        // the first path of FileTextIcon, FilePlusIcon and FileSettingsIcon, is
                        // parsed once for each icon kind.
                        PathBuilder2 pathBuilder = new PathBuilder2((byte) 24);
                        pathBuilder.parse((String) it.next());
                        arrayList.add(PathBuilder2.build(pathBuilder));
                    }
                    // putIfAbsent settles a race between threads building the same kind. The first
                    // stored list wins, every caller uses it, and the losing list is dropped.
                    Object existing = concurrentHashMap.putIfAbsent(type, arrayList);
                    obj = existing != null ? existing : arrayList;
                }
                cached = (List) obj;
                composer.updateRememberedValue(cached);
            }
            List list = (List) cached;
            Colors colors = Colors.DEFAULT;
            // Here the drawing area is sized from the defaultSize parameter, not fixed at 16 as in
            // the other two functions.
            Config2 padded = SizeModifiers.size(colors, defaultSize);
            // 896 masks bits 7 to 9, where 256 means the color changed. A new color or a new list
            // therefore rebuilds the draw block.
            boolean invalid = composer.changedInstance(list) | (dirty & 896) == 256;
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == colorToken) {
                drawBlock = new IconContentLambda(list, color, (byte) 0);
                composer.updateRememberedValue(drawBlock);
            }
            Callback3 callback3 = (Callback3) drawBlock;
            CollectionUtils.drawCanvas(padded, callback3, composer, 0);
            modifier = colors;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MainIconLambda(type, modifier, color, defaultSize, flags);
        }
    }

    // SVG path of a full circle, drawn as two half-circle arcs
    public static final String circlePath(float cx, float cy, float r) {
        // Both arcs are relative moves from the leftmost point (cx - r, cy). The first sweeps 2r
        // to the right and the second sweeps 2r back. Example: for centre (12, 12) and radius 10,
        // the path starts at (2, 12), arcs to (22, 12) and returns to (2, 12).
        float diameter = 2 * r;
        StringBuilder sb = ResultFactory.builderOf("M ", cx - r, " ", cy, " a ");
        ResultFactory.appendPair(sb, r, " ", r, " 0 1 0 ");
        ResultFactory.appendPair(sb, diameter, " 0 a ", r, " ");
        return sb.append(r).append(" 0 1 0 ").append(-diameter).append(" 0").toString();
    }

    /**
     * Scales the grid onto the draw area, then strokes every path in list order with one color and
     * one stroke style.
     */
    public static final void drawPaths(DrawScope drawScope, List list, long color) {
        // Icons are defined on a 24x24 grid
        float scaleFactor = DensityUtils.minDimension(drawScope.getSize()) / 24.0f;
        // Example: a minDimension of 16 gives a factor of 16 / 24 ≈ 0.667, so grid coordinate 24
        // lands at 16.
        SessionState drawContext = drawScope.getDrawContext();
        // The size is captured before any transform so that CanvasRestore.restore can put it back
        // once drawing is done.
        long previousSize = drawContext.getSize();
        // This save is undone by the restore in finally, so the scale does not leak into later
        // drawing even if drawing a path throws.
        drawContext.getCanvas().save();
        try {
            ((Clock2) drawContext.transform).scale(scaleFactor, scaleFactor, 0L);
            // One stroke object is built per call and shared by every path.
            StrokeStyle stroke = new StrokeStyle(1, 3.0f, 1, 0.0f, 18);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                DrawScope.drawPath(drawScope, (VectorPath) it.next(), color, 0.0f, stroke, 0, 52);
            }
        } finally {
            CanvasRestore.restore(drawContext, previousSize);
        }
    }

    /**
     * Returns one VectorPath per input string, in input order, reusing pathCache entries.
     * Duplicate strings map to the same shared instance, and an empty list gives an empty result.
     */
    public static final ArrayList parsePaths(List paths) {
        ArrayList arrayList = new ArrayList(ListFactory.collectionSize(paths, 10));
        Iterator it = paths.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            ConcurrentHashMap concurrentHashMap = pathCache;
            Object obj = concurrentHashMap.get(str);
            if (obj == null) {
                PathBuilder2 pathBuilder = new PathBuilder2((byte) 24);
                pathBuilder.parse(str);
                VectorPath path = PathBuilder2.build(pathBuilder);
                // If another thread stored a path for this string first, putIfAbsent returns that
                // path and it is used, so each string keeps a single instance.
                obj = concurrentHashMap.putIfAbsent(str, path);
                if (obj == null) {
                    obj = path;
                }
            }
            arrayList.add((VectorPath) obj);
        }
        return arrayList;
    }
}
