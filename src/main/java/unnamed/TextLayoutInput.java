/*
 * Immutable value object bundling every input of a text layout: text, style, placeholders, line
 * limit, wrapping, overflow mode, density, direction, font resolver and packed constraints. It
 * gives value equality over all ten fields, a hash code consistent with that equality, and a
 * readable toString.
 */
package unnamed;

import java.util.List;

public final class TextLayoutInput {
    public final Environment2 text;
    public final Callback5 style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final DensityUnits density;
    public final LayoutDirection layoutDirection;
    public final FontFamilyResolver fontFamilyResolver;
    /**
     * Constraints are packed into one long. equals compares the raw bits through
     * MillisWrapper.equalsRaw, and toString formats them with MillisWrapper.format.
     */
    public final long constraints;

    public TextLayoutInput(Environment2 text, Callback5 style, List placeholders, int maxLines, boolean softWrap, int overflow, DensityUnits density, LayoutDirection layoutDirection, FontFamilyResolver fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextLayoutInput) {
                TextLayoutInput that = (TextLayoutInput) other;
                // All ten fields take part. Nullable-safe areEqual is used for the objects, while
                // the primitive fields and layoutDirection are compared with ==.
                if (ComparisonUtil.areEqual(this.text, that.text) && ComparisonUtil.areEqual(this.style, that.style) && ComparisonUtil.areEqual(this.placeholders, that.placeholders) && this.maxLines == that.maxLines && this.softWrap == that.softWrap && this.overflow == that.overflow && ComparisonUtil.areEqual(this.density, that.density) && this.layoutDirection == that.layoutDirection && ComparisonUtil.areEqual(this.fontFamilyResolver, that.fontFamilyResolver) && MillisWrapper.equalsRaw(this.constraints, that.constraints)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 31 in the same order as equals, so equal inputs hash
        // equally. text, density, layoutDirection and fontFamilyResolver are dereferenced
        // directly, so a null in any of them throws NullPointerException here.
        int result = this.text.hashCode() * 31;
        int withSoftWrap = HashUtil.mixBoolean((HashUtil.mixList(HashUtil.mixObject(this.style, result, 31), 31, this.placeholders) + this.maxLines) * 31, 31, this.softWrap);
        int withOverflow = HashUtil.mixInt(this.overflow, withSoftWrap, 31);
        int withDensity = (this.density.hashCode() + withOverflow) * 31;
        int withDirection = (this.layoutDirection.hashCode() + withDensity) * 31;
        int withResolver = (this.fontFamilyResolver.hashCode() + withDirection) * 31;
        return Long.hashCode(this.constraints) + withResolver;
    }

    @Override
    public final String toString() {
        // overflow is an int code shown by its name, and constraints are formatted rather than
        // printed as a raw long.
        String overflowName = TextOverflows.toName(this.overflow);
        String constraintsStr = MillisWrapper.format(this.constraints);
        return "TextLayoutInput(text=" + this.text + ", style=" + this.style + ", placeholders=" + this.placeholders + ", maxLines=" + this.maxLines + ", softWrap=" + this.softWrap + ", overflow=" + overflowName + ", density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", fontFamilyResolver=" + this.fontFamilyResolver + ", constraints=" + constraintsStr + ")";
    }
}
