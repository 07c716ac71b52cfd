package unnamed;

public final class ArrayElementFactory extends lu1 {
    public final nu1 source;
    public final byte mode;


    public ArrayElementFactory(nu1 source, byte mode) {
        super(source);
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object a(int index) {
        byte mode = this.mode;
        nu1 source = this.source;
        switch (mode) {
            case 0:
                return source.j()[index];
            case 1:
                return new mu1(source, index);
            default:
                return source.k()[index];
        }
    }
}
