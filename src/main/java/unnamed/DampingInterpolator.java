package unnamed;

public final class DampingInterpolator implements OffsetSpec {
    @Override
    public final float distance(float offset, float size, float containerSize) {
        float childSize = Math.abs((size + offset) - offset);
        // Aims at 30% of the container, pulling back when the item would otherwise overflow it.
        float target = (containerSize * 0.3f) - (childSize * 0.0f);
        // With containerSize 100, childSize 20 gives offset - 30. childSize 80 exceeds 100 - 30,
        // so it gives offset - 20.
        return offset - (childSize <= containerSize && containerSize - target < childSize ? containerSize - childSize : target);
    }
}
