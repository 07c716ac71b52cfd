/*
 * Inflates an Android color state list from XML. inflate moves the parser to the root element and
 * hands off to parseSelector, which requires a selector tag and turns each direct item child into
 * one color and one state spec. An item's color comes from its attribute, or from a nested color
 * state list's default color. That color can then have its alpha rescaled and be moved to a
 * requested L* lightness by a nested binary search over CAM lightness and chroma, using
 * CamColorValue, ColorMath and ViewingConditionsSpec. Colors and specs grow in parallel arrays and
 * are copied to exact length for the ColorStateList constructor.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Per-thread reusable TypedValue for resolving item color resources. ThreadLocal gives each
     * thread its own instance, created on first use in parseSelector, so concurrent inflations
     * never share one.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal<>();

    /**
     * Skips events until the first START_TAG (2) or END_DOCUMENT (1). A document with no element
     * at all raises an XmlPullParserException; otherwise parsing continues at that root tag.
     */
    public static ColorStateList inflate(Resources resources, XmlResourceParser parser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        AttributeSet set = Xml.asAttributeSet(parser);
        int next;
        do {
            next = parser.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return parseSelector(resources, parser, set, theme);
    }

    /**
     * Precondition: parser sits on a start tag and set is the AttributeSet view of the same
     * parser, so set always reflects the tag currently under the parser. Any root name other than
     * selector is rejected, with the parser position in the message.
     */
    public static ColorStateList parseSelector(Resources resources, XmlPullParser parser, AttributeSet set, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Direct children of the selector sit one level deeper. For example, a selector at depth 1
        // gives innerDepth 2, so items at depth 2 are read and anything nested inside an item
        // (depth 3) is ignored.
        int innerDepth = parser.getDepth() + 1;
        // Parallel buffers with room for 20 items before any growth. stateSpecs is typed Object[]
        // but really holds an int[][], and the growth code keeps that runtime type.
        Object[] stateSpecs = new int[20][];
        int[] colors = new int[20];
        int count = 0;
        while (true) {
            int next = parser.next();
            if (next == 1) {
                break;
            }
            int depth = parser.getDepth();
            // An END_TAG (3) above item depth can only be the selector's own closing tag, which
            // ends the list; END_DOCUMENT (1) above also stops on a truncated file.
            if (depth < innerDepth && next == 3) {
                break;
            }
            if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                int[] attrs = ColorStateListStyleable.ITEM;
                TypedArray array;
                // Without a theme the attributes are read unthemed, so theme attribute references
                // stay unresolved; with a theme, obtainStyledAttributes resolves them.
                if (theme == null) {
                    array = resources.obtainAttributes(set, attrs);
                } else {
                    array = theme.obtainStyledAttributes(set, attrs, 0, 0);
                }
                // -1 means the color attribute at index 0 is not a resource reference, for example
                // a literal hex value, so its color is read directly.
                int resourceId = array.getResourceId(0, -1);
                int color;
                if (resourceId != -1) {
                    ThreadLocal cache = ColorStateListInflater.typedValueCache;
                    TypedValue value = (TypedValue) cache.get();
                    if (value == null) {
                        value = new TypedValue();
                        cache.set(value);
                    }
                    // resolveRefs true follows reference chains to the final value, so type
                    // describes the terminal resource.
                    resources.getValue(resourceId, value, true);
                    // type must be read before any nested inflate, because that recursion can
                    // reuse and overwrite this thread's same TypedValue.
                    int type = value.type;
                    // Not a plain color value: try to resolve a nested color state list
                    if (type < 28 || type > 31) {
                        // TypedValue types 28 through 31 are the integer color formats. Anything
                        // else is inflated as a nested color state list and only its default color
                        // is kept; any failure there falls back to getColor.
                        try {
                            color = inflate(resources, resources.getXml(resourceId), theme).getDefaultColor();
                        } catch (Exception e) {
                            color = array.getColor(0, -65281);
                        }
                    } else {
                        color = array.getColor(0, -65281);
                    }
                } else {
                    // -65281 is the default when the attribute has no value, shared by all three
                    // getColor calls.
                    color = array.getColor(0, -65281);
                }
                float alphaMod;
                // Alpha multiplier comes from index 1, else index 3, else 1.0, which leaves alpha
                // unchanged.
                if (array.hasValue(1)) {
                    alphaMod = array.getFloat(1, 1.0F);
                } else if (array.hasValue(3)) {
                    alphaMod = array.getFloat(3, 1.0F);
                } else {
                    alphaMod = 1.0F;
                }
                float lStar;
                // L* target comes from index 2, else index 4. The default -1 lies outside 0..100
                // and so disables the lightness step.
                if (array.hasValue(2)) {
                    lStar = array.getFloat(2, -1.0F);
                } else {
                    lStar = array.getFloat(4, -1.0F);
                }
                // Recycled once every TypedArray value is read; the state loop below reads the raw
                // AttributeSet instead.
                array.recycle();
                int attributeCount = set.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;
                // Every attribute except color, alpha and the two listed ids becomes a state
                // entry: its attribute id when the boolean value is true, the negated id when
                // false. For example, state_pressed="true" state_enabled="false" gives {pressed,
                // -enabled}, and an item with no states gives an empty spec that matches any
                // state.
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = set.getAttributeNameResource(index);
                    if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha
                            && attributeNameResource != 2130968627 && attributeNameResource != 2130969324) {
                        int nextStateCount = stateCount + 1;
                        if (!set.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[stateCount] = attributeNameResource;
                        stateCount = nextStateCount;
                    }
                }
                // stateSpec was sized for every attribute, so trimStateSet cuts it to the
                // stateCount entries actually filled.
                int[] trimmedStateSpec = StateSet.trimStateSet(stateSpec, stateCount);
                int hasLStar;
                if (lStar >= 0.0F && lStar <= 100.0F) {
                    hasLStar = 1;
                } else {
                    hasLStar = 0;
                }
                // Color is rewritten only when alpha changes or a valid L* is given; otherwise the
                // item keeps its resolved color as is.
                if (alphaMod != 1.0F || hasLStar != 0) {
                    // Alpha is scaled with rounding and clamped to 0..255. For example, alpha 255
                    // with alphaMod 0.5 gives (int)(127.5 + 0.5) = 128, while alphaMod 2 gives
                    // 510, clamped to 255.
                    int scaledAlpha = (int) (Color.alpha(color) * alphaMod + 0.5F);
                    int alpha;
                    if (scaledAlpha < 0) {
                        alpha = 0;
                    } else {
                        alpha = 255;
                        if (scaledAlpha <= 255) {
                            alpha = scaledAlpha;
                        }
                    }
                    applyLStar: {
                        if (hasLStar != 0) {
                            // The color's CAM hue and chroma seed the search: hue is held fixed
                            // while lightness is steered to the requested L*.
                            CamColorValue cam = CamColorValue.fromColor(color);
                            float hue = cam.hue;
                            float highChroma = cam.chroma;
                            ViewingConditionsSpec conditions = ViewingConditionsSpec.DEFAULT;
                            // The search runs only when chroma is at least 1 and the rounded L*
                            // lies strictly between 0 and 100. Near-achromatic colors or extreme
                            // lightness go straight to ColorMath.colorFromLstar.
                            if (!(highChroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                float clampedHue;
                                // Hue is clamped to 0..360 before serving as the fixed target hue.
                                if (hue < 0.0F) {
                                    clampedHue = 0.0F;
                                } else {
                                    clampedHue = Math.min(360.0F, hue);
                                }
                                float lowChroma = 0.0F;
                                float midChroma = highChroma;
                                int firstPass = 1;
                                CamColorValue best = null;
                                // Binary search over chroma, each step binary-searching lightness for the target L*
                                while (Math.abs(lowChroma - highChroma) >= 0.4F) {
                                    float bestLStarDiff = 1000.0F;
                                    float high = 100.0F;
                                    float low = 0.0F;
                                    float bestDistance = 1000.0F;
                                    CamColorValue candidate = null;
                                    // Inner binary search over CAM lightness J in 0..100. It stops
                                    // once the interval is narrower than 0.01, or earlier on an
                                    // exact match.
                                    while (Math.abs(low - high) > 0.01F) {
                                        float mid = (high - low) / 2.0F + low;
                                        // Each trial converts J, the current chroma and the fixed
                                        // hue to an ARGB color, then measures that color's actual
                                        // L* from its sRGB channels.
                                        int argb = CamColorValue.fromJch(mid, midChroma, clampedHue).toColor(ViewingConditionsSpec.DEFAULT);
                                        float red = ColorMath.linearized(Color.red(argb));
                                        float green = ColorMath.linearized(Color.green(argb));
                                        float blue = ColorMath.linearized(Color.blue(argb));
                                        float[] row = ColorMath.SRGB_TO_XYZ[1];
                                        float redPart = red * row[0];
                                        float redGreenPart = green * row[1] + redPart;
                                        // Only the Y row of the sRGB-to-XYZ matrix is needed;
                                        // dividing by 100 brings Y into 0..1 for the L* formula
                                        // below.
                                        float luminance = (blue * row[2] + redGreenPart) / 100.0F;
                                        float resultLStar;
                                        // CIE L* from Y is linear below 0.008856452 and uses the
                                        // cube root above. For example, Y = 0.18 gives cbrt 0.5646
                                        // × 116 - 16 ≈ 49.5.
                                        if (luminance <= 0.008856452F) {
                                            resultLStar = luminance * 903.2963F;
                                        } else {
                                            resultLStar = (float) Math.cbrt(luminance) * 116.0F - 16.0F;
                                        }
                                        float lStarDiff = Math.abs(lStar - resultLStar);
                                        // A trial within 0.2 of the target L* must also not have
                                        // drifted in hue. The actual color is compared with one of
                                        // the same J and chroma at the wanted hue, and a scaled
                                        // distance of at most 1 makes it the candidate.
                                        if (lStarDiff < 0.2F) {
                                            CamColorValue actual = CamColorValue.fromColor(argb);
                                            CamColorValue target = CamColorValue.fromJch(actual.lightness, actual.chroma, clampedHue);
                                            float deltaJ = actual.jstar - target.jstar;
                                            float deltaA = actual.astar - target.astar;
                                            float deltaB = actual.bstar - target.bstar;
                                            float distance = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)),
                                                    0.63) * 1.41);
                                            if (distance <= 1.0F) {
                                                bestDistance = distance;
                                                bestLStarDiff = lStarDiff;
                                                candidate = actual;
                                            }
                                        }
                                        // bestLStarDiff and bestDistance start at 1000, so this
                                        // exit fires only after an exact match on both.
                                        if (bestLStarDiff == 0.0F && bestDistance == 0.0F) {
                                            break;
                                        }
                                        // A trial darker than the target raises the lower bound,
                                        // otherwise the upper bound drops, relying on L* rising
                                        // with J.
                                        if (resultLStar < lStar) {
                                            low = mid;
                                        } else {
                                            high = mid;
                                        }
                                    }
                                    // The first pass tries the full original chroma, and a hit
                                    // there is used at once, skipping the chroma search. A miss
                                    // starts bisecting chroma between 0 and the original value.
                                    if (firstPass != 0) {
                                        if (candidate != null) {
                                            color = candidate.toColor(conditions);
                                            break applyLStar;
                                        }
                                        midChroma = (highChroma - lowChroma) / 2.0F + lowChroma;
                                        firstPass = 0;
                                    } else {
                                        // Later passes bisect chroma. No candidate lowers the
                                        // upper bound; a candidate is remembered and raises the
                                        // lower bound. For example, chroma 40 misses, 20 hits,
                                        // then 30 is tried, until the bounds are within 0.4.
                                        if (candidate == null) {
                                            highChroma = midChroma;
                                        } else {
                                            best = candidate;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = (highChroma - lowChroma) / 2.0F + lowChroma;
                                    }
                                }
                                // If no chroma at the target hue reached the L* target, the color
                                // falls back to ColorMath.colorFromLstar. Otherwise the highest
                                // passing chroma found is used.
                                if (best == null) {
                                    color = ColorMath.colorFromLstar(lStar);
                                } else {
                                    color = best.toColor(conditions);
                                }
                            } else {
                                color = ColorMath.colorFromLstar(lStar);
                            }
                        }
                    }
                    // Keeps the RGB of color, possibly replaced by the L* step, and puts the
                    // scaled alpha in the top byte.
                    color = 0xffffff & color | alpha << 24;
                }
                // Grows both buffers when item 21, 41, and so on arrives. The new length is 8 when
                // count is at most 4, otherwise twice the count; for example, 20 grows to 40.
                int newCount = count + 1;
                int length = colors.length;
                int newSize = 8;
                if (newCount > length) {
                    int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                    System.arraycopy(colors, 0, grownColors, 0, count);
                    colors = grownColors;
                }
                colors[count] = color;
                if (newCount > stateSpecs.length) {
                    // Array.newInstance with the existing component type keeps the runtime type
                    // int[][], which the final arraycopy into finalStateSpecs needs.
                    Class componentType = stateSpecs.getClass().getComponentType();
                    if (count > 4) {
                        newSize = count * 2;
                    }
                    Object[] grownSpecs = (Object[]) Array.newInstance(componentType, newSize);
                    System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                    stateSpecs = grownSpecs;
                }
                stateSpecs[count] = trimmedStateSpec;
                count = newCount;
            }
        }
        // Copies exactly count entries so ColorStateList gets arrays with no unused tail; an empty
        // selector yields zero-length arrays.
        int[] finalColors = new int[count];
        int[][] finalStateSpecs = new int[count][];
        System.arraycopy(colors, 0, finalColors, 0, count);
        System.arraycopy(stateSpecs, 0, finalStateSpecs, 0, count);
        return new ColorStateList(finalStateSpecs, finalColors);
    }
}
