package unnamed;

import kotlin.Unit;

public final class ModeDispatcher implements SuspendFunction2 {
    public final byte mode;
    public final String first;
    public final String second;
    public final Config2 target;

    public ModeDispatcher(String str, String str2, Config2 config2, int i, byte b) {
        this.mode = b;
        this.first = str;
        this.second = str2;
        this.target = config2;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ((Integer) obj2).getClass();
                ChatComposables.LabeledValue(this.first, this.second, this.target, (Composer) obj, Bits.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                ErrorMessages.ErrorDetail(this.first, this.second, this.target, (Composer) obj, Bits.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                StatusComposablesKt.StatusRow(this.first, this.second, this.target, (Composer) obj, Bits.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                DetailComposablesKt.DetailRow(this.first, this.second, this.target, (Composer) obj, Bits.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
