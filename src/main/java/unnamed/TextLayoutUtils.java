/*
 * Static helpers for text layout hit testing, unit conversion and Android spans. Several methods
 * share a packed long format: a point carries x in the high 32 bits and y in the low 32 bits as
 * raw float bits, and a text range carries its start high and its end low. packPointToLong builds
 * the point form. getOffsetForPosition maps a position into local coordinates, checks it against a
 * line with findLineForOffset, then asks the layout for an offset at that line's vertical middle.
 * mergeRanges joins two getLineRangeAt results, and the remaining methods classify characters,
 * convert text units to pixels and attach spans.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class TextLayoutUtils
{
  /**
   * Pairs the display density with the configuration font scale, using the converter from
   * FontScaleConverters.forScale or a linear one when that returns null.
   */
  public static final DensityImpl getDensityAndFontScale(final Context context)
  {
    final float fontScale = context.getResources().getConfiguration().fontScale;
    final float n = context.getResources().getDisplayMetrics().density;
    final FontScaleConverter forScale = FontScaleConverters.forScale(fontScale);
    final FontScaleConverter fontScaleConverter;
    if (forScale != null)
      fontScaleConverter = forScale;
    else
      fontScaleConverter = new LinearFontScaleConverter(fontScale);
    return new DensityImpl(n, fontScale, fontScaleConverter);
  }

  public static final int findLineForOffset(final TextLayout textLayout, final long v,
      final HitTolerance hitTolerance)
  {
    float pixels;
    // A null tolerance means no widening, so the point must fall strictly inside the line and
    // width bounds.
    if (hitTolerance != null)
      pixels = hitTolerance.getPixels();
    else
      pixels = 0.0f;
    final int lineForVerticalPosition = textLayout.getLineForVerticalPosition(
        Float.intBitsToFloat((int) (0xFFFFFFFFL & v)));
    // Returns -1 unless the point's y lies within the line's top and bottom and its x within 0 to
    // width, each bound widened by the tolerance; with tolerance 2 and a line spanning y 10 to 30,
    // y = 9 passes but y = 7 returns -1.
    if (Float.intBitsToFloat((int) (0xFFFFFFFFL & v)) < textLayout.getLineTop(lineForVerticalPosition)
        - pixels)
      return -1;
    if (Float.intBitsToFloat((int) (0xFFFFFFFFL & v)) > textLayout.getLineBottom(lineForVerticalPosition)
        + pixels)
      return -1;
    if (Float.intBitsToFloat((int) (v >> 32)) < -pixels)
      return -1;
    if (Float.intBitsToFloat((int) (v >> 32)) > textLayout.width + pixels)
      return -1;
    return lineForVerticalPosition;
  }

  public static final int getOffsetForPosition(final ScrollState2 scrollState, final long n,
      final HitTolerance hitTolerance)
  {
    final RangeMapper rangeMapper = scrollState.getRangeMapper();
    int n2;
    if (rangeMapper != null)
    {
      final TextLayout textLayout = rangeMapper.bounds.textLayout;
      final Chronology chronology = scrollState.getChronology();
      if (chronology != null)
      {
        // The position is first converted to local coordinates; the hit line's vertical midpoint,
        // (top + bottom) / 2, then goes with it into OptionalValue.snap to build the point for the
        // offset lookup.
        final long local = chronology.toLocal(n);
        final int lineForOffset = findLineForOffset(textLayout, local, hitTolerance);
        if (lineForOffset == -1)
          return -1;
        n2 = textLayout.getOffsetForPacked(OptionalValue
            .snap((textLayout.getLineTop(lineForOffset) + textLayout.getLineBottom(lineForOffset)) / 2.0f, 1, local));
      }
      else
        n2 = -1;
    }
    else
      n2 = -1;
    return n2;
  }

  public static final long getLineRangeAt(final ScrollState2 scrollState, final Bounds bounds,
      final int n)
  {
    final Logger2 domain = StatusParser.defaultTag;
    final RangeMapper rangeMapper = scrollState.getRangeMapper();
    TextLayout textLayout = null;
    if (rangeMapper != null)
      textLayout = rangeMapper.bounds.textLayout;
    final Chronology chronology = scrollState.getChronology();
    // Without both a layout and a chronology the result is Timestamp.UNSPECIFIED; otherwise the
    // bounds are shifted by the local origin, toLocal(0), before the range lookup.
    if (textLayout != null && chronology != null)
      return textLayout.getRangeForBounds(bounds.translate(chronology.toLocal(0L)), n, domain);
    return Timestamp.UNSPECIFIED;
  }

  public static final long mergeRanges(final ScrollState2 scrollState, final Bounds bounds,
      final Bounds bounds2, final int n)
  {
    final long lineRangeAt = getLineRangeAt(scrollState, bounds, n);
    // A collapsed range from either bounds returns UNSPECIFIED, and the second lookup only runs
    // when the first one succeeds.
    if (Timestamp.isCollapsed(lineRangeAt))
      return Timestamp.UNSPECIFIED;
    final long lineRangeAt2 = getLineRangeAt(scrollState, bounds2, n);
    if (Timestamp.isCollapsed(lineRangeAt2))
      return Timestamp.UNSPECIFIED;
    // The merged range runs from the smaller start to the larger end of both ranges.
    final int start = (int) (lineRangeAt >> 32);
    final int end = (int) (lineRangeAt2 & 0xFFFFFFFFL);
    // For ranges (3, 7) and (5, 12) this packs start min(3, 5) = 3 and end max(7, 12) = 12.
    return TextRangeUtils.pack(Math.min(start, (int) (lineRangeAt2 >> 32)),
        Math.max((int) (lineRangeAt & 0xFFFFFFFFL), end));
  }

  public static final boolean isWordBoundaryAt(final Size2 size2, final int n)
  {
    final TextLayout textLayout = size2.textLayout;
    final int lineForOffset = textLayout.getLineForOffset(n);
    // At a line start, or at getOffsetAtLine(line, false), the result compares the direction with
    // the run at n; anywhere else it reports whether the run changes between n - 1 and n.
    if (n != size2.getLineStart(lineForOffset)
        && n != textLayout.getOffsetAtLine(lineForOffset, false))
      return size2.getRunAt(n) != size2.getRunAt(n - 1);
    return size2.getDirectionAt(n) != size2.getRunAt(n);
  }

  public static final boolean isPunctuationType(final int n)
  {
    final int type = Character.getType(n);
    // True for the seven Unicode punctuation categories, quotes included, and false for symbols
    // such as '+' or '$'.
    if (type != Character.CONNECTOR_PUNCTUATION && type != Character.OTHER_PUNCTUATION
        && type != Character.START_PUNCTUATION && type != Character.INITIAL_QUOTE_PUNCTUATION
        && type != Character.END_PUNCTUATION && type != Character.DASH_PUNCTUATION)
      return type == Character.FINAL_QUOTE_PUNCTUATION;
    return true;
  }

  public static final boolean isWhitespaceOrNbsp(final int n)
  {
    // Code point 160 is U+00A0, the no-break space, which Character.isWhitespace does not count as
    // whitespace.
    return Character.isWhitespace(n) || n == 160;
  }

  public static final boolean isBreakableWhitespace(final int n)
  {
    if (isWhitespaceOrNbsp(n))
    {
      final int type = Character.getType(n);
      // Paragraph separators, line separators and '\n' are rejected, so a space, a tab or a
      // no-break space returns true.
      if (type != Character.PARAGRAPH_SEPARATOR && type != Character.LINE_SEPARATOR && n != 10)
        return true;
    }
    return false;
  }

  public static final float convertToPixels(final long value, final float n,
      final DensityUnits densityUnits)
  {
    final long type = TextUnitValue.getType(value);
    // NaN is returned for any unit type other than the two handled below.
    final float n2 = 0.0f / 0.0f;
    if (TextUnitType.sameType(type, 4294967296L))
    {
      // For the first unit type, a font scale up to 1.05 converts directly with spToPx; above
      // that, the value is scaled by its ratio to n expressed in the same unit, so a value equal
      // to pxToSp(n) maps exactly to n.
      if (!(densityUnits.getFontScale() > 1.05))
        return densityUnits.spToPx(value);
      final float rawValue = TextUnitValue.getRawValue(value);
      final long pxToSp = densityUnits.pxToSp(n);
      return rawValue / TextUnitValue.getRawValue(pxToSp) * n;
    }
    else
    {
      if (TextUnitType.sameType(type, 8589934592L))
        return TextUnitValue.getRawValue(value) * n;
      return n2;
    }
  }

  public static final void setForegroundColorSpan(final Spannable spannable, final long n,
      final int n2, final int n3)
  {
    if (n != 16L)
      spannable.setSpan(new ForegroundColorSpan(ColorConverter.toArgb(n)), n2, n3, 33);
  }

  public static final void setFontSizeSpan(final Spannable spannable, final long n,
      final DensityUnits densityUnits, final int n2, final int n3)
  {
    final long type = TextUnitValue.getType(n);
    // Uses the same two unit types as convertToPixels: the first becomes an absolute pixel size
    // rounded to an int, the second a relative size; any other type adds no span.
    if (TextUnitType.sameType(type, 4294967296L))
      spannable.setSpan(
          new AbsoluteSizeSpan(NumericUtils.roundToInt(densityUnits.spToPx(n)), false), n2, n3, 33);
    else if (TextUnitType.sameType(type, 8589934592L))
      spannable.setSpan(new RelativeSizeSpan(TextUnitValue.getRawValue(n)), n2, n3, 33);
  }

  public static final void setLocaleSpan(final Spannable spannable, final LocaleSet localeSet,
      final int n, final int n2)
  {
    // A null locale set adds no span; otherwise each entry's locale goes into the LocaleList in
    // list order.
    if (localeSet != null)
    {
      final ArrayList<Locale> list = new ArrayList<Locale>(
          ListFactory.collectionSizeOrDefault(localeSet, 10));
      for (final LocaleEntry entry : (List<LocaleEntry>) localeSet.locales)
        list.add(entry.locale);
      final Locale[] array = list.toArray(new Locale[0]);
      final Locale[] copy = Arrays.copyOf(array, array.length);
      final LocaleList list2 = new LocaleList(copy);
      spannable.setSpan(new LocaleSpan(list2), n, n2, 33);
    }
  }

  public static final long packPointToLong(final PointF pointF)
  {
    final float x = pointF.x;
    final float y = pointF.y;
    // Raw bits keep each float exact, x high and y low; y is masked so that the sign extension of
    // a negative y's bits cannot overwrite x.
    return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
  }
}
