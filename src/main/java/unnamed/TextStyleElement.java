/*
 * Immutable value holding a string, its tags, a line limit, a main and a secondary brush with an
 * alpha, shadow geometry with a color index, a letter spacing mode and a line height. Equality and
 * hashing both cover all fourteen fields, so two elements built from equal inputs behave as the
 * same key.
 */
package unnamed;

import java.util.List;

public final class TextStyleElement extends VectorNode {
    public final float brushAlpha;
    public final float lineHeight;
    public final int letterSpacingMode;
    public final int maxLines;
    public final float shadowBlur;
    public final float shadowOffsetX;
    public final float shadowOffsetY;
    public final float shadowRadius;
    public final float shadowSpread;
    public final String text;
    public final List tags;

    public final PaintBrush brush;
    public final PaintBrush secondaryBrush;
    public final int shadowColorIndex;

    /**
     * Arguments map by position, not by name: the third is maxLines, the sixth is secondaryBrush,
     * and shadowColorIndex comes between the offsets and letterSpacingMode.
     */
    public TextStyleElement(String str, List list, int i, PaintBrush brush, float brushAlpha2, PaintBrush brush2, float shadowOffsetX2, float shadowOffsetY2, int shadowColorIndex2, int letterSpacingMode2, float shadowRadius2, float shadowSpread2, float shadowBlur2, float lineHeight2) {
        this.text = str;
        this.tags = list;
        this.maxLines = i;
        this.brush = brush;
        this.brushAlpha = brushAlpha2;
        this.secondaryBrush = brush2;
        this.shadowOffsetX = shadowOffsetX2;
        this.shadowOffsetY = shadowOffsetY2;
        this.shadowColorIndex = shadowColorIndex2;
        this.letterSpacingMode = letterSpacingMode2;
        this.shadowRadius = shadowRadius2;
        this.shadowSpread = shadowSpread2;
        this.shadowBlur = shadowBlur2;
        this.lineHeight = lineHeight2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        Class otherClass = object.getClass();
        // Requires the exact class, not just an instanceof match.
        if (TextStyleElement.class != otherClass) {
            return false;
        }
        TextStyleElement other = (TextStyleElement) object;
        if (!ComparisonUtil.equal(this.text, other.text)) {
            return false;
        }
        if (!ComparisonUtil.equal(brush, other.brush)) {
            return false;
        }
        // Float fields are compared with !=, so 0.0 equals -0.0, and a NaN field makes two
        // distinct instances unequal.
        if (this.brushAlpha != other.brushAlpha) {
            return false;
        }
        if (!ComparisonUtil.equal(secondaryBrush, other.secondaryBrush)) {
            return false;
        }
        if (this.shadowOffsetX != other.shadowOffsetX) {
            return false;
        }
        if (this.shadowOffsetY != other.shadowOffsetY) {
            return false;
        }
        if (shadowColorIndex != other.shadowColorIndex) {
            return false;
        }
        if (this.letterSpacingMode != other.letterSpacingMode) {
            return false;
        }
        if (this.shadowRadius != other.shadowRadius) {
            return false;
        }
        if (this.shadowSpread != other.shadowSpread) {
            return false;
        }
        if (this.shadowBlur != other.shadowBlur) {
            return false;
        }
        if (this.lineHeight != other.lineHeight) {
            return false;
        }
        if (this.maxLines != other.maxLines) {
            return false;
        }
        // Tags are compared last, after all the scalar checks.
        if (!ComparisonUtil.equal(this.tags, other.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text.hashCode() is called directly, so text must be non-null here even though equals
        // passes it to ComparisonUtil. A null brush adds 0.
        int result = StringBuilders.hashList(this.text.hashCode() * 31, 31, this.tags);
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        result = StringBuilders.hashFloat(this.brushAlpha, result, 31);
        result = (result + (secondaryBrush != null ? secondaryBrush.hashCode() : 0)) * 31;
        result = StringBuilders.hashFloat(this.shadowOffsetX, result, 31);
        result = StringBuilders.hashFloat(this.shadowOffsetY, result, 31);
        result = StringBuilders.hashInt(this.shadowColorIndex, result, 31);
        result = StringBuilders.hashInt(this.letterSpacingMode, result, 31);
        result = StringBuilders.hashFloat(this.shadowRadius, result, 31);
        result = StringBuilders.hashFloat(this.shadowSpread, result, 31);
        result = StringBuilders.hashFloat(this.shadowBlur, result, 31);
        result = StringBuilders.hashFloat(this.lineHeight, result, 31);
        // maxLines is added last, with no further multiply.
        return Integer.hashCode(this.maxLines) + result;
    }
}
