package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The header of a details section inside its card: the title. */
public final class DetailsHeader implements Function3 {
    private final Environment2 title;
    private final long color;
    private final ValueState expanded;

    public DetailsHeader(Environment2 title, long color, ValueState expanded, byte kind) {
        this.title = title;
        this.color = color;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        Color2 style = ((ColorScheme2) composer.consume(LocalColors.typography)).body;
        Text.annotated(title, Paddings.padding(Colors.INSTANCE, 12.0F, 10.0F, 12.0F, 10.0F, 0), color, 0L, null, 0L, 0L, 0,
                false, 0, 0, null, null, style, composer, 0, 0, 131064);
        return Unit.INSTANCE;
    }
}
