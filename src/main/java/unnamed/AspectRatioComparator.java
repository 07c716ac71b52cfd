/*
 * Orders objects in one of two ways, chosen by kind. For aspect ratios, each candidate Rational is
 * scaled into a box of the reference ratio's numerator by its denominator. Candidates are then
 * ranked by how well that box covers a preferred ratio fitted the same way. For the other kinds, a
 * delegate comparator decides first, and ties fall back to the horizontal position of IntBounds,
 * read left to right or right to left. The meaning of subject and reference depends on kind.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;

import java.util.Comparator;

public final class AspectRatioComparator implements Comparator {
    // 0 compares aspect ratios, 1 and 2 break ties of the delegate comparator by horizontal position
    public final byte kind;

    /**
     * For kind 0, the preferred ratio as fitted by fitRect; for other kinds, the delegate
     * comparator consulted first.
     */
    public final Object subject;

    /**
     * For kind 0, the bounding Rational; for kind 1, a VisibilityTracker that supplies the
     * direction; for any other kind, the LayoutDirection itself.
     */
    public final Object reference;

    public AspectRatioComparator(Rational rational, Rational rational2) {
        this.kind = (byte) 0;
        // reference must be set before the next line, because fitRect reads it; a null bound falls
        // back to 4:3.
        this.reference = rational2 == null ? new Rational(4, 3) : rational2;
        this.subject = fitRect(rational);
    }

    /**
     * Returns the largest rectangle of the given ratio that fits inside the reference box,
     * anchored at the origin. With reference 4:3 and input 16:9, 16:9 is wider, so the width stays
     * 4 and the height is 9*4/16 = 2.25. A null rational fails at floatValue.
     */
    public RectF fitRect(Rational rational) {
        Rational target = (Rational) this.reference;
        RectF rectF;
        if (rational.floatValue() == target.floatValue()) {
            rectF = new RectF(0.0f, 0.0f, target.getNumerator(), target.getDenominator());
        } else if (rational.floatValue() > target.floatValue()) {
            rectF = new RectF(0.0f, 0.0f, target.getNumerator(), (float) rational.getDenominator() * target.getNumerator() / rational.getNumerator());
        } else {
            rectF = new RectF(0.0f, 0.0f, (float) rational.getNumerator() * target.getDenominator() / rational.getDenominator(), target.getDenominator());
        }
        return rectF;
    }

    /**
     * Every rectangle here starts at the origin, so the smaller width times the smaller height
     * equals their intersection area.
     */
    public static float overlapArea(RectF rectF, RectF rectF2) {
        return (rectF.width() < rectF2.width() ? rectF.width() : rectF2.width()) * (rectF.height() < rectF2.height() ? rectF.height() : rectF2.height());
    }

    public AspectRatioComparator(Comparator comparator, Object obj, byte b) {
        this.kind = b;
        this.subject = comparator;
        this.reference = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        LayoutDirection ltr = LayoutDirection.Ltr;
        switch (this.kind) {
            case 0:
                {
                    Rational rational = (Rational) obj;
                    Rational rational2 = (Rational) obj2;
                    RectF targetRect = (RectF) this.subject;
                    if (rational.equals(rational2)) {
                        return 0;
                    }
                    RectF rF = fitRect(rational);
                    RectF rectF = fitRect(rational2);
                    // A candidate qualifies if its box fully holds the preferred rectangle. With
                    // reference 4:3 and preferred 16:9 (4 by 2.25), 4:3 (4 by 3) qualifies but 1:1
                    // (3 by 3) does not, so 4:3 ranks first.
                    boolean zContains = rF.width() >= targetRect.width() && rF.height() >= targetRect.height();
                    boolean zContains2 = rectF.width() >= targetRect.width() && rectF.height() >= targetRect.height();
                    if (zContains && zContains2) {
                        // When both qualify, the smaller box comes first.
                        return (int) Math.signum((rF.height() * rF.width()) - (rectF.height() * rectF.width()));
                    }
                    if (zContains) {
                        return -1;
                    }
                    if (zContains2) {
                        return 1;
                    }
                    // When neither qualifies, the sign is negated so the candidate covering more
                    // of the preferred rectangle comes first.
                    return -(int) Math.signum(overlapArea(rF, targetRect) - overlapArea(rectF, targetRect));
                }
            case 1:
                {
                    VisibilityTracker visibilityTracker = (VisibilityTracker) this.reference;
                    int compare = ((SortKeyComparator2) this.subject).compare(obj, obj2);
                    if (compare == 0) {
                        IntBounds bounds = (IntBounds) obj;
                        // In left-to-right layouts, ties order by ascending left edge; otherwise
                        // they order by negated right edge, so the rightmost bounds come first.
                        Integer position = visibilityTracker.layoutDirection == ltr ? bounds.left : -bounds.right;
                        IntBounds bounds2 = (IntBounds) obj2;
                        compare = ((Comparable) position).compareTo((Object) Integer.valueOf(visibilityTracker.layoutDirection == ltr ? bounds2.left : -bounds2.right));
                    }
                    return compare;
                }
            default:
                {
                    // Same tie-break as kind 1, but the direction is held directly instead of read
                    // from a tracker.
                    LayoutDirection direction = (LayoutDirection) this.reference;
                    int compare = ((SortKeyComparator2) this.subject).compare(obj, obj2);
                    if (compare == 0) {
                        IntBounds bounds = (IntBounds) obj;
                        Integer position = direction == ltr ? bounds.left : -bounds.right;
                        IntBounds bounds2 = (IntBounds) obj2;
                        compare = ((Comparable) position).compareTo((Object) Integer.valueOf(direction == ltr ? bounds2.left : -bounds2.right));
                    }
                    return compare;
                }
        }
    }
}
