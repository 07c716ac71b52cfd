package unnamed;

public final class ValueBox {
    public int count;
    public Object value;
    public long timestamp;
}
