package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;

/** The storage section of the appearance page: the image-cache row whose action clears the cache. UiLambda's kind 5 (excluded bag), moved unchanged. */
public final class EditorLambda implements Function2 {
    public final NodeViewModel viewModel;
    public final Context context;

    public EditorLambda(NodeViewModel viewModel, Context context, byte kind) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public Object invoke(Object composerISpecies, Object valueRaw) {
                NodeViewModel ctrlVm = this.viewModel;
            Context ctx = this.context;
            UiComposer comp = (UiComposer) composerISpecies;
            int boxedValue = (Integer) valueRaw;
            if (comp.shouldExecute(boxedValue & 1, (boxedValue & 3) != 2)) {
                // Bitwise | is used instead of || so both changedInstance calls run on every
                // pass. Short-circuiting would skip the second check whenever the first
                // reported a change.
                boolean changed = comp.changedInstance(ctrlVm) | comp.changedInstance(ctx);
                Object clearAction = comp.rememberedValue();
                if (changed || clearAction == ComposerKeys.EMPTY) {
                    // A new clear action is built when either the view model or the context
                    // instance changed, or when nothing has been stored yet.
                    clearAction = new ImageCacheClearAction(ctrlVm, ctx);
                    comp.updateRememberedValue(clearAction);
                }
                MiuixComponentsKt.ItemWithSwitchFull("图片缓存", "清理缓存", null, null, null, null, false, false,
                        (ActionBlock) clearAction, false, null, null, comp, 100663350, 0, 7420);
            } else {
                comp.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
    }
}
