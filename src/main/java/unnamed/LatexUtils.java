package unnamed;

import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public abstract class LatexUtils {
    public static final ExecutorDispatcher executor;
    public static final LruCache cache;
    public static final CompiledPattern blankPattern;
    public static final CompiledPattern tagPattern;
    public static final CompiledPattern labelPattern;
    public static final CompiledPattern spacingPattern;
    public static final CompiledPattern mathOperatorPattern;
    public static final CompiledPattern equationPattern;

    static {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new RenderThreadFactory((byte) 0));
        newSingleThreadExecutor.getClass();
        executor = new ExecutorDispatcher(newSingleThreadExecutor);
        cache = new LruCache(256);
        blankPattern = new CompiledPattern("");
        tagPattern = new CompiledPattern("\\\\tag\\*?\\s*\\{[^{}]*\\}");
        labelPattern = new CompiledPattern("\\\\label\\s*\\{[^{}]*\\}");
        spacingPattern = new CompiledPattern("\\\\(?:hspace|vspace)\\*?\\s*\\{[^{}]*\\}");
        mathOperatorPattern = new CompiledPattern("\\\\(?:mathbin|mathrel|mathop|mathord|mathopen|mathclose|mathpunct|mathinner)\\s*");
        equationPattern = new CompiledPattern("\\\\(?:begin|end)\\{equation\\*?\\}");
    }

    public static final void MathContent(RenderedFormula formula, Config2 config2, float f, Composer composer, int i, int i2) {
        composer.startRestartGroup(870660098);
        int i3 = i | (composer.changedInstance(formula) ? 4 : 2);
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else {
            i3 |= composer.changed(config2) ? 32 : 16;
        }
        int i6 = i2 & 4;
        if (i6 != 0) {
            i3 |= 384;
        } else {
            i3 |= composer.changedFloat(f) ? 256 : 128;
        }
        Config2 config22;
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            config22 = i4 != 0 ? Colors.EMPTY : config2;
            if (i6 != 0) {
                f = 1.0f;
            }
            DensityUnits density = (DensityUnits) composer.consume(UiLocals.DENSITY);
            Config2 l = SizeModifiers.size(config22, density.pxToDp(formula.width * f), density.pxToDp(formula.height * f));
            boolean z = (i3 & 896) == 256;
            boolean changed = composer.changedInstance(formula) | z;
            Object drawer = composer.rememberedValue();
            if (changed || drawer == ComposerKeys.EMPTY) {
                drawer = new FormulaDrawer(f, formula, (byte) 0);
                composer.updateRememberedValue(drawer);
            }
            CollectionUtils.drawCanvas(l, (Callback3) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
            config22 = config2;
        }
        ScopeUpdate v = composer.endRestartGroup();
        if (v != null) {
            v.block = new MathContentRestarter(formula, config22, f, i, i2);
        }
    }

    public static final String sanitize(String str) {
        str.getClass();
        if (str.length() == 0) {
            return str;
        }
        if (StringsKt.contains(str, "\\lvert", false) || StringsKt.contains(str, "\\rvert", false)) {
            str = blankPattern.replace(new VertReplacement(), str);
        }
        if (StringsKt.contains(str, "\\tag", false)) {
            str = tagPattern.replace(str, "");
        }
        if (StringsKt.contains(str, "\\label", false)) {
            str = labelPattern.replace(str, "");
        }
        if (StringsKt.contains(str, "hspace", false) || StringsKt.contains(str, "vspace", false)) {
            str = spacingPattern.replace(str, "");
        }
        if (StringsKt.contains(str, "equation", false)) {
            str = equationPattern.replace(str, "");
        }
        if (StringsKt.contains(str, "\\operatorname*", false)) {
            str = StringExt.replace(str, "\\operatorname*", "\\operatorname");
        }
        if (StringsKt.contains(str, "\\nonumber", false)) {
            str = StringExt.replace(str, "\\nonumber", "");
        }
        if (StringsKt.contains(str, "\\notag", false)) {
            str = StringExt.replace(str, "\\notag", "");
        }
        if (StringsKt.contains(str, "\\middle", false)) {
            Pattern compile = Pattern.compile("\\\\middle(?![a-zA-Z])");
            compile.getClass();
            String replaceAll = compile.matcher(str).replaceAll("");
            replaceAll.getClass();
            str = replaceAll;
        }
        if (!StringsKt.contains(str, "mathbin", false) && !StringsKt.contains(str, "mathrel", false) && !StringsKt.contains(str, "mathop", false) && !StringsKt.contains(str, "mathord", false) && !StringsKt.contains(str, "mathopen", false) && !StringsKt.contains(str, "mathclose", false) && !StringsKt.contains(str, "mathpunct", false) && !StringsKt.contains(str, "mathinner", false)) {
            return str;
        }
        return mathOperatorPattern.replace(str, "");
    }

    public static final RenderedFormula rememberFormula(String str, float f, long j, Composer composer, int i) {
        str.getClass();
        int l = ColorConversions.toArgb(j);
        int i1 = (i & 14) ^ 6;
        boolean z = i1 > 4 && composer.changed(str) || (i & 6) == 4;
        int i2 = (i & 112) ^ 48;
        boolean f2 = z | (i2 > 32 && composer.changedFloat(f) || (i & 48) == 32) | composer.changedInt(l);
        Object remembered = composer.rememberedValue();
        Object empty = ComposerKeys.EMPTY;
        if (f2 || remembered == empty) {
            String str2 = l + "|" + f + "|" + sanitize(str);
            remembered = StateFlowFactory.stateOf((RenderedFormula) cache.get(str2));
            composer.updateRememberedValue(remembered);
        }
        MutableState2 state = (MutableState2) remembered;
        boolean f3 = composer.changed(state);
        boolean f4 = (i1 > 4 && composer.changed(str) || (i & 6) == 4) | f3 | (i2 > 32 && composer.changedFloat(f) || (i & 48) == 32) | composer.changedInt(l);
        Object effect = composer.rememberedValue();
        if (f4 || effect == empty) {
            FormulaRenderTask renderTask = new FormulaRenderTask(state, str, f, l, null);
            composer.updateRememberedValue(renderTask);
            effect = renderTask;
        }
        Effects.launchedEffect(str, Float.valueOf(f), Integer.valueOf(l), (SuspendFunction2) effect, composer);
        return (RenderedFormula) state.getValue();
    }
}
