/*
 * One callback whose behavior is chosen by a kind byte fixed at construction. Each kind casts the
 * invoke argument to a different type and uses the stored long value. Kinds 0, 2, 3, 4 and 6 draw:
 * a rounded path, a one-pixel vertical line, a one-pixel circle outline, or a filled circle topped
 * by a pointed shape. Kind 1 resumes a waiting target with a callback's result, and kind 5 turns a
 * packed float pair into a rounded int pair. Kinds outside 0 to 6 store selection handle info in a
 * config holder.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchingFunction2 implements Callback3 {

    public final byte kind;
    public final long value;
    public DispatchingFunction2(long value, byte kind) {
        this.kind = kind;
        this.value = value;
    }
    @Override
    public final Object invoke(Object drawCache) {
        Object obj;
        switch (this.kind) {
            case 0: {
                DrawCache cache = (DrawCache) drawCache;
                // The upper 32 bits of the packed size hold the width as float bits, and the
                // corner size is half of it. For example, a width of 120 gives 60.
                float cornerSize = Float.intBitsToFloat((int) (cache.owner.getSize() >> 32)) / 2f;
                RoundedPath roundRectPath = Geometry.roundedPath(cache, cornerSize);
                obj = cache.onDraw(new DrawParams(cornerSize, roundRectPath, new ColorValue(this.value, 5), (byte) 0));
                break;
            }
            case 1: {
                ResultHolder holder = (ResultHolder) drawCache;
                Callback3 callback = holder.callback;
                // Nothing happens unless both the callback and the target are present. In that
                // case the target is resumed exactly once.
                if (callback != null) {
                    ResumeTarget target = holder.target;
                    if (target != null) {
                        Object result;
                        try {
                            result = callback.invoke(value);
                        } catch (Throwable ex) {
                            result = new ErrorResult(ex);
                        }
                        target.resumeWith(result);
                    }
                }
                obj = Unit.INSTANCE;
                break;
            }
            case 2: {
                DrawScope call = (DrawScope) drawCache;
                // Both endpoints are two float bit patterns packed into a long: (0, 0) and (0,
                // height), with the height read from the low 32 bits of the size. The stroke is 1
                // converted to pixels.
                DrawScope.drawLine(call, value, ((long)(Float.floatToRawIntBits(0f) & 0xFFFFFFFFL)<<32)|(long)(Float.floatToRawIntBits(0f) & 0xFFFFFFFFL), ((long)(Float.floatToRawIntBits(0f) & 0xFFFFFFFFL)<<32)|(long)(Float.floatToRawIntBits(Float.intBitsToFloat((int)(call.getSize() & 0xFFFFFFFFL))) & 0xFFFFFFFFL), call.toPx(1F), 0, 496);
                obj = Unit.INSTANCE;
                break;
            }
            case 3: {
                DrawScope drawScope = (DrawScope) drawCache;
                // Same line as kind 2. The first shift skips the mask, but the bits of 0f are
                // zero, so the packed start point is identical.
                DrawScope.drawLine(drawScope, this.value, ((long)Float.floatToRawIntBits(0f)) << 32 | (long) (Float.floatToRawIntBits(0f) & 0xffffffffL), ((long) (Float.floatToRawIntBits(0f) & 0xffffffffL)) << 32 | (long) (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL))) & 0xffffffffL), drawScope.toPx(1f), 0, 496);
                obj = Unit.INSTANCE;
                break;
            }
            case 4: {
                DrawScope drawScope = (DrawScope) drawCache;
                // The outline width is 1 converted to pixels through toPx.
                DrawScope.drawCircle(drawScope, value, 0f, 0L, 0f, new StrokeStyle(0, drawScope.toPx(1f), 0, 0.0F, 30), 110);
                obj = Unit.INSTANCE;
                break;
            }
            case 5: {
                DensityUnits scope = (DensityUnits)drawCache;
                // Subtracts 18 in pixels from the x half and rounds both halves. For example, a
                // value packing (100.4, 50.6) with toPx(18) returning 18 gives x 82 and y 51.
                float dp = Float.intBitsToFloat((int)(value>>32)) - scope.toPx(18.0f);
                int round = NumericUtils.roundToInt(dp);
                float dp2 = Float.intBitsToFloat((int)(value & 0xffffffffL));
                int round2 = NumericUtils.roundToInt(dp2);
                // Packs x into the high 32 bits and masks y so that a negative y does not
                // overwrite those bits.
                obj = new PackedIntPair((long) round<<32|(round2 & 0xffffffffL));
                break;
            }
            // Although written before case 6, this default is reached only for kinds outside 0 to
            // 6.
            default:
                ((ConfigHolder)drawCache).set(SelectionHandles.INFO_KEY, new SelectionHandleInfo(SelectionAnchor.Cursor, this.value, HandleSide.Middle, true));
                obj = Unit.INSTANCE;
                break;
            case 6: {
                DrawScope drawScope = (DrawScope)drawCache;
                // Despite its name, innerRadius is half the width and serves as the center x and
                // the tip x. arrowHeight is 0.42 of the width.
                float innerRadius = Float.intBitsToFloat((int)(drawScope.getSize()>>32))/2;
                float arrowHeight = Float.intBitsToFloat((int)(drawScope.getSize()>>32))*0.42f;
                float topY = Float.intBitsToFloat((int)(drawScope.getSize()&0xffffffffL)) - arrowHeight;
                // Example: at width 100 and height 150, center x is 50, arrowHeight is 42 and topY
                // is 108. The circle then has radius 42 and is centred at (50, 108).
                DrawScope.drawCircle(drawScope, value, arrowHeight, (long) ((long) Float.floatToRawIntBits(innerRadius) << 32) | (long) (0xffffffffL & (long) Float.floatToRawIntBits(topY)), 0.0f, null, 120);
                VectorPath arrow = PathFactory.create();
                arrow.moveTo(innerRadius, 0.0f);
                // The path starts at the top edge at (center x, 0), curves down to a base at topY
                // minus 0.78 times arrowHeight, and returns. In the example the base runs from x
                // 23.96 to 76.04 at y 75.24.
                arrow.quadTo(innerRadius - 0.16f*arrowHeight, topY - 1.25f*arrowHeight, innerRadius - 0.62f*arrowHeight, topY - 0.78f*arrowHeight);
                arrow.lineTo(innerRadius + 0.62f*arrowHeight, topY - 0.78f*arrowHeight);
                arrow.quadTo(innerRadius + 0.16f*arrowHeight, topY - 1.25f*arrowHeight, innerRadius, 0.0f);
                arrow.close();
                DrawScope.drawPath(drawScope, arrow, value, 0.0f, null, 0, 60);
                obj = Unit.INSTANCE;
                break;
            }
        }
        return obj;
    }
}
