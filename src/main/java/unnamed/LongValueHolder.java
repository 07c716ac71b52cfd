package unnamed;

public final class LongValueHolder extends u85 implements gy4 {
    public long value;
    public oa3 listener;

    @Override
    public final boolean M0() {
        return true;
    }

    @Override
    public final void b(long value) {
        if (!c84.a(this.value, value)) {
            oa3 callback = this.listener;
            callback.b(new c84(value));
            this.value = value;
        }
    }
}
