/*
 * Fills a lazy column when invoked with a LazyListBuilder. A cost-breakdown row and an options row
 * always come first. Unless compact is set, they are followed by a divider, a selection row, a
 * second divider and one titled block for each non-empty model group. All inputs are captured at
 * construction and only read in invoke, which returns Unit.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;
import java.util.Set;

public final class SettingsSectionsBuilder implements Callback3 {
    public final boolean compact;
    public final ModelGroups modelGroups;
    public final String label;
    public final ChatContextUsage contextUsage;
    public final List items;
    public final ActionCallback costAction;
    public final MutableState2 costState;
    public final String optionText;
    public final ActionCallback optionAction;
    public final MutableState2 optionState;
    public final boolean firstOption;
    public final boolean secondOption;
    public final ApprovalPolicy approvalPolicy;
    public final Callback3 onSelect;
    public final Set selected;
    public final Callback3 onItemChange;
    public final Callback3 onItemOpen;

    public SettingsSectionsBuilder(boolean compact, ModelGroups modelGroups, String label, ChatContextUsage contextUsage, List items, ActionCallback costAction, MutableState2 costState, String optionText, ActionCallback optionAction, MutableState2 optionState, boolean firstOption, boolean secondOption, ApprovalPolicy approvalPolicy, Callback3 onSelect, Set selected, Callback3 onItemChange, Callback3 onItemOpen) {
        this.compact = compact;
        this.modelGroups = modelGroups;
        this.label = label;
        this.contextUsage = contextUsage;
        this.items = items;
        this.costAction = costAction;
        this.costState = costState;
        this.optionText = optionText;
        this.optionAction = optionAction;
        this.optionState = optionState;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.approvalPolicy = approvalPolicy;
        this.onSelect = onSelect;
        this.selected = selected;
        this.onItemChange = onItemChange;
        this.onItemOpen = onItemOpen;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListBuilder LazyColumn = (LazyListBuilder) obj;
        boolean compact = this.compact;
        // The two leading rows get no key, so the list tells them apart by position.
        LazyListBuilder.item(LazyColumn, null, new ComposableLambdaImpl(-1365631572, true, new CostBreakdownContent(this.label, compact, this.contextUsage, this.items, this.costAction, this.costState)), 3);
        LazyListBuilder.item(LazyColumn, null, new ComposableLambdaImpl(1289238997, true, new OptionsContent(this.optionText, this.optionAction, this.optionState, this.firstOption, this.secondOption, this.approvalPolicy)), 3);
        // Compact mode stops after the two leading rows, so the dividers, the selection row and
        // the model lists are never built.
        if (!compact) {
            LazyListBuilder.item(LazyColumn, null, ChatComposeUtils.topDivider, 3);
            Callback3 onSelect = this.onSelect;
            // The same onSelect callback reaches this row and every model row built below.
            LazyListBuilder.item(LazyColumn, null, new ComposableLambdaImpl(-879681261, true, new ComposeBlock(onSelect, (byte) 1)), 3);
            LazyListBuilder.item(LazyColumn, null, ChatComposeUtils.sectionDivider, 3);
            ModelGroups groups = this.modelGroups;
            // Groups appear in the fixed order Pinned, Recent, Models, each titled with its
            // localized string.
            Pair2[] pair2Arr = {new Pair2(LocalizedStringsKt.getAppString("Pinned"), groups.pinned), new Pair2(LocalizedStringsKt.getAppString("Recent"), groups.recent), new Pair2(LocalizedStringsKt.getAppString("Models"), groups.models)};
            for (Pair2 pair2 : (List<Pair2>) ListsKt.asList(pair2Arr)) {
                String str = (String) pair2.first;
                List list = (List) pair2.second;
                // An empty group adds nothing, not even its header.
                if (!list.isEmpty()) {
                    // The header's key is the localized title after a section- prefix.
                    String sectionKey = HashUtils.concat("section-", str);
                    ComposeSlotLambda header = new ComposeSlotLambda(str, (byte) 4);
                    LazyListBuilder.item(LazyColumn, sectionKey, new ComposableLambdaImpl(-373960336, true, header), 2);
                    ChannelScreenLambda channelScreenLambda = new ChannelScreenLambda((byte) 15);
                    int size = list.size();
                    // The count, the key provider and the content-type provider all come from the
                    // same list, so index i refers to the same model entry in each.
                    ItemKeyProvider keyProvider = new ItemKeyProvider(channelScreenLambda, list, (byte) 6);
                    ItemContentTypeProvider contentTypeProvider = new ItemContentTypeProvider(list, (byte) 2);
                    // Each model row gets the shared selected set plus the select, change and open
                    // callbacks.
                    ModelItemContent itemContent = new ModelItemContent(list, this.selected, onSelect, this.onItemChange, this.onItemOpen);
                    LazyColumn.items(size, keyProvider, contentTypeProvider, new ComposableLambdaImpl(2039820996, true, itemContent));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
