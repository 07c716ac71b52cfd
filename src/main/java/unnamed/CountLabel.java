package unnamed;

/**
 * The plural phrase of a kind of tool call in the tool-call summary (ToolCallsKt.renderToolCalls, count > 1): kinds
 * 24-28 = read, edit, create, search, fetch. ActionMapper's kinds 24-28 (out of the build), moved unchanged; the bag
 * hands them on here.
 */
public final class CountLabel implements Callback3 {
    private final byte kind;

    public CountLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 24:
                Object[] objArr = new Object[1];
                Integer num = (Integer) obj;
                objArr[0] = num;
                num.intValue();
                return LocalizedStringsKt.format("read $count files", objArr);
            case 25:
                Object[] objArr2 = new Object[1];
                Integer num2 = (Integer) obj;
                objArr2[0] = num2;
                num2.intValue();
                return LocalizedStringsKt.format("edited $count files", objArr2);
            case 26:
                Object[] objArr3 = new Object[1];
                Integer num3 = (Integer) obj;
                objArr3[0] = num3;
                num3.intValue();
                return LocalizedStringsKt.format("created $count files", objArr3);
            case 27:
                Object[] objArr4 = new Object[1];
                Integer num4 = (Integer) obj;
                objArr4[0] = num4;
                num4.intValue();
                return LocalizedStringsKt.format("ran $count searches", objArr4);
            default:
                Object[] objArr5 = new Object[1];
                Integer num5 = (Integer) obj;
                objArr5[0] = num5;
                num5.intValue();
                return LocalizedStringsKt.format("fetched $count pages", objArr5);
        }
    }
}
