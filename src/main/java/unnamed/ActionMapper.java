package unnamed;
import kotlin.Unit;

import java.util.List;

public final class ActionMapper implements Callback3 {
    public final byte variant;

    public ActionMapper(byte b) {
        this.variant = b;
    }

    @Override
    public final Object apply(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                TextEntry textEntry = (TextEntry) obj;
                textEntry.getClass();
                return textEntry.text;
            case 1:
                ((ActionCallback) obj).getClass();
                return unit;
            case 2:
                ((ActionCallback) obj).getClass();
                return unit;
            case 3:
                MatcherWrapper matcherWrapper = (MatcherWrapper) obj;
                matcherWrapper.getClass();
                String group = matcherWrapper.matcher.group();
                group.getClass();
                return group;
            case 4:
                return unit;
            case 5:
                FlagsState flagsState = (FlagsState) obj;
                flagsState.getClass();
                flagsState.isSelected = true;
                return unit;
            case 6:
                FlagsState flagsState2 = (FlagsState) obj;
                flagsState2.getClass();
                flagsState2.isSelected = true;
                return unit;
            case 7:
                ((Float) obj).floatValue();
                return unit;
            case 8:
                ((Integer) obj).intValue();
                return NoOpResult.INSTANCE;
            case 9: {
                TextSelectionController2 textSelectionController2 = (TextSelectionController2) obj;
                String str = textSelectionController2.value.text;
                long j = textSelectionController2.selection;
                int i = Timestamp.OFFSET;
                int i2 = (int) (j & 4294967295L);
                if (i2 <= 0) {
                    return null;
                }
                int offset;
                EmojiHelper emojiHelper = MediaUtils.getEmojiCompat();
                if (emojiHelper != null) {
                    offset = emojiHelper.previousBreak(str, i2 - 1);
                    if (offset < 0) {
                        offset = i2 > 0 ? Character.offsetByCodePoints(str, i2, -1) : -1;
                    }
                } else if (i2 > 0) {
                    offset = Character.offsetByCodePoints(str, i2, -1);
                } else {
                    offset = -1;
                }
                if (offset == -1) {
                    return null;
                }
                return new RangeHolder(((int) (textSelectionController2.selection & 4294967295L)) - offset, 0);
            }
            case 10: {
                TextSelectionController2 textSelectionController22 = (TextSelectionController2) obj;
                String str2 = textSelectionController22.value.text;
                long j2 = textSelectionController22.selection;
                int i3 = Timestamp.OFFSET;
                int nextGraphemeBoundary = MediaUtils.nextGraphemeBoundary((int) (j2 & 4294967295L), str2);
                if (nextGraphemeBoundary == -1) {
                    return null;
                }
                return new RangeHolder(0, nextGraphemeBoundary - (int) (textSelectionController22.selection & 4294967295L));
            }
            case 11: {
                TextSelectionController2 textSelectionController23 = (TextSelectionController2) obj;
                Number previousOffsetBeforeCursor = textSelectionController23.getPreviousOffsetBeforeCursor();
                if (previousOffsetBeforeCursor == null) {
                    return null;
                }
                int intValue = previousOffsetBeforeCursor.intValue();
                long j3 = textSelectionController23.selection;
                int i5 = Timestamp.OFFSET;
                return new RangeHolder(((int) (j3 & 4294967295L)) - intValue, 0);
            }
            case 12: {
                TextSelectionController2 textSelectionController24 = (TextSelectionController2) obj;
                Number nextOffsetAfterCursor = textSelectionController24.getNextOffsetAfterCursor();
                if (nextOffsetAfterCursor == null) {
                    return null;
                }
                int intValue2 = nextOffsetAfterCursor.intValue();
                long j4 = textSelectionController24.selection;
                int i6 = Timestamp.OFFSET;
                return new RangeHolder(0, intValue2 - (int) (j4 & 4294967295L));
            }
            case 13: {
                TextSelectionController2 textSelectionController25 = (TextSelectionController2) obj;
                Number lineStartOffset = textSelectionController25.getLineStartOffset();
                if (lineStartOffset == null) {
                    return null;
                }
                int intValue3 = lineStartOffset.intValue();
                long j5 = textSelectionController25.selection;
                int i7 = Timestamp.OFFSET;
                return new RangeHolder(((int) (j5 & 4294967295L)) - intValue3, 0);
            }
            case 14: {
                TextSelectionController2 textSelectionController26 = (TextSelectionController2) obj;
                Number lineEndOffset = textSelectionController26.getLineEndOffset();
                if (lineEndOffset == null) {
                    return null;
                }
                int intValue4 = lineEndOffset.intValue();
                long j6 = textSelectionController26.selection;
                int i8 = Timestamp.OFFSET;
                return new RangeHolder(0, intValue4 - (int) (j6 & 4294967295L));
            }
            case 15: {
                List list = (List) obj;
                OrientedOffset defaultOffset = OrientedOffset.DEFAULT;
                Object obj2 = list.get(1);
                obj2.getClass();
                Axis axis = ((Boolean) obj2).booleanValue() ? Axis.Vertical : Axis.Horizontal;
                Object obj3 = list.get(0);
                obj3.getClass();
                return new OrientedOffset(axis, ((Float) obj3).floatValue());
            }
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                return unit;
            case 22: {
                LineSpan lineSpan = (LineSpan) obj;
                Object item = lineSpan.item;
                if (item instanceof StyledAnnotation) {
                    LinkStyles linkStyles = ((StyledAnnotation) item).styles();
                    if (linkStyles != null && (linkStyles.style != null || linkStyles.focusedStyle != null || linkStyles.hoveredStyle != null || linkStyles.pressedStyle != null)) {
                        Object item2 = lineSpan.item;
                        item2.getClass();
                        LinkStyles linkStyles2 = ((StyledAnnotation) item2).styles();
                        SpanStyle2 spanStyle;
                        if (linkStyles2 == null || (spanStyle = linkStyles2.style) == null) {
                            spanStyle = new SpanStyle2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        LineSpan[] lineSpanArr = new LineSpan[2];
                        int start = lineSpan.start;
                        int end = lineSpan.end;
                        lineSpanArr[0] = lineSpan;
                        lineSpanArr[1] = new LineSpan(start, end, spanStyle);
                        return ListFactory.of(lineSpanArr);
                    }
                }
                return ListFactory.of(new LineSpan[]{lineSpan});
            }
            case 23:
                ((ConfigHolder) obj).set(SemanticsProperties.MARKER, unit);
                return unit;
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return new CountLabel(this.variant).invoke(obj);
            default:
                ((QueueEvent) obj).getClass();
                return unit;
        }
    }
}
