/*
 * Equality key around a text layout input: two keys match when the text, style layout,
 * placeholders, line settings, density, direction, font resolver and constraints all match. equals
 * and hashCode read the same wrapped state, and hashCode folds those inputs, spelled out attribute
 * by attribute for the span style, into one value.
 */
package unnamed;

public final class ChatStateKey {
    public final TextLayoutInput state;

    public ChatStateKey(final TextLayoutInput state) {
        this.state = state;
    }

    /**
     * The same instance is equal at once; otherwise the style is compared with layoutEquals rather
     * than equals, maxLines, softWrap and overflow with ==, and layout direction and font family
     * resolver by reference.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof ChatStateKey)) {
                return false;
            }
            final TextLayoutInput state = this.state;
            final Environment2 text = state.text;
            final TextLayoutInput state2 = ((ChatStateKey)o).state;
            if (!Objects2.areEqual(text, state2.text) || !state.style.layoutEquals(state2.style) || !Objects2.areEqual(state.placeholders, state2.placeholders) || state.maxLines != state2.maxLines || state.softWrap != state2.softWrap || state.overflow != state2.overflow || !Objects2.areEqual(state.density, state2.density) || state.layoutDirection != state2.layoutDirection || state.fontFamilyResolver != state2.fontFamilyResolver || !MillisWrapper.areEqual(state.constraints, state2.constraints)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final TextLayoutInput state = this.state;
        // The text hash is computed first but is only added later, together with the platform
        // style hash.
        final int textHash = state.text.hashCode() * 31;
        final Callback5 style = state.style;
        final SpanAttributes span = style.span;
        final long fontSize = span.fontSize;
        final TextUnitKind[] unitKinds = TextUnitSupport.kinds;
        // Each step adds one attribute's hash, or 0 for a null attribute, and multiplies by 31, so
        // attribute order changes the result.
        int hash = Long.hashCode(fontSize) * 31;
        final FontWeightValue fontWeight = span.fontWeight;
        hash = (hash + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        final FontStyleValue fontStyle = span.fontStyle;
        hash = (hash + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        final FontSynthesisValue fontSynthesis = span.fontSynthesis;
        hash = (hash + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
        final FontFamilyRef fontFamily = span.fontFamily;
        hash = (hash + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        final String featureSettings = span.fontFeatureSettings;
        // Feature settings and letter spacing are folded in one step through hashWithLong.
        hash = MiscUtils.hashWithLong((hash + (featureSettings != null ? featureSettings.hashCode() : 0)) * 31, 31, span.letterSpacing);
        final BaselineShiftValue baselineShift = span.baselineShift;
        hash = (hash + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
        final GeometricTransform transform = span.geometricTransform;
        hash = (hash + (transform != null ? transform.hashCode() : 0)) * 31;
        final LocaleListRef localeList = span.localeList;
        hash = (hash + (localeList != null ? localeList.locales.hashCode() : 0)) * 31;
        final long background = span.background;
        final int unspecifiedColor = ColorValues.unspecified;
        hash = MiscUtils.hashWithLong(hash, 31, background);
        final PlatformSpanAttributes platformSpan = span.platformSpanStyle;
        hash = (hash + (platformSpan != null ? platformSpan.hashCode() : 0)) * 31;
        // The paragraph style is hashed as a whole with its own hashCode.
        hash = (style.paragraph.hashCode() + hash) * 31;
        final PlatformStyle platform = style.platform;
        // Platform style and text hash, then placeholders, maxLines and softWrap are combined in
        // one chained step.
        hash = HashUtil.hashBoolean((HashUtil.hashObject((hash + (platform != null ? platform.hashCode() : 0) + textHash) * 31, 31, state.placeholders) + state.maxLines) * 31, 31, state.softWrap);
        hash = HashUtil.hashInt(state.overflow, hash, 31);
        hash = (state.density.hashCode() + hash) * 31;
        hash = (state.layoutDirection.hashCode() + hash) * 31;
        hash = (state.fontFamilyResolver.hashCode() + hash) * 31;
        // Constraints are a packed long, added last with no further multiply.
        return Long.hashCode(state.constraints) + hash;
    }
}
