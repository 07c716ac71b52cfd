/*
 * Zero-argument callback with six untyped slots and a kind byte; invoke casts the slots to the
 * types the chosen kind needs. Kind 0 resets four filter predicates and tries a claim for a
 * pending context-menu target. Kind 1 commits an effort-level selection from a preview position
 * and collapses the menu. Kind 2 refreshes a session holder and registers it again when its source
 * or key changed. Any other kind runs a processor and returns that result in place of Unit.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class SwitchAction implements ActionCallback {

    // selects which of the bundled actions invoke() runs
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Arguments arrive in slot order first, second, fourth, fifth, third, sixth, so a caller
     * passes the third slot in the fifth position.
     */
    public SwitchAction(Object first, Object second, Object fourth, Object fifth, Object third, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
    }
    /**
     * This constructor fixes kind to 1 and puts the items, preview, index, current selection,
     * callback and expanded state into the slots that kind reads.
     */
    public SwitchAction(List items, PreviewFrame previewLength, IndexHolder index, String currentSelection, Callback3 onSelected, MutableState2 expanded) {
        kind = 1;
        first = items;
        second = previewLength;
        fourth = index;
        fifth = currentSelection;
        sixth = onSelected;
        third = expanded;
    }
    @Override
    public final Object invoke() {
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                FilterPredicate allPredicate = (FilterPredicate) this.first;
                FilterPredicate allPredicate2 = (FilterPredicate) this.second;
                FilterPredicate mentionPredicate = (FilterPredicate) this.fourth;
                FilterPredicate replyPredicate = (FilterPredicate) this.fifth;
                MutableState2 contextMenuState = (MutableState2) this.third;
                NodeViewModel viewModel = (NodeViewModel) this.sixth;
                // All four predicates are reset before the claim. The claim goes only to the reply
                // predicate, and only when the context-menu state holds a non-null target.
                allPredicate.reset();
                allPredicate2.reset();
                mentionPredicate.reset();
                replyPredicate.reset();
                ClaimTarget target = (ClaimTarget) contextMenuState.getValue();
                if (target != null) {
                    ChatComposables.tryClaim(replyPredicate, viewModel, target);
                }
                return unit;
            case 1:
                List effortLevels = (List) this.first;
                PreviewFrame previewLength = (PreviewFrame) this.second;
                IndexHolder index = (IndexHolder) this.fourth;
                String currentSelection = (String) this.fifth;
                Callback3 onSelected = (Callback3) this.sixth;
                MutableState2 expanded = (MutableState2) this.third;
                // The preview position is rounded to the nearest index, so 2.6 picks element 3. A
                // null lookup result skips the callback, and onSelected fires only when the chosen
                // id differs from currentSelection under StringExt.sameText.
                int previewLengthInt = NumericUtils.roundToInt(previewLength.position.current());
                EffortLevel selectedLevel = (EffortLevel) ListUtils.getOrNull(previewLengthInt, effortLevels);
                if (selectedLevel != null) {
                    String selectedId = selectedLevel.id;
                    if (!StringExt.sameText(selectedId, currentSelection)) {
                        onSelected.accept(selectedId);
                    }
                }
                int indexValue = index.index;
                // A negative index is clamped to 0 before the preview selects it, so -1 selects 0;
                // the menu is then collapsed.
                int clampedIndex = indexValue >= 0 ? indexValue : 0;
                previewLength.select(clampedIndex);
                expanded.setValue(Boolean.FALSE);
                return unit;
            case 2:
                SessionHolder holder = (SessionHolder) this.first;
                Tracker tracker = (Tracker) this.second;
                Source3 source = (Source3) this.fourth;
                String key = (String) this.fifth;
                Object value = this.third;
                Object[] args = (Object[]) this.sixth;
                boolean changed = false;
                // Source is compared by reference and key through Objects2.areEqual; a difference
                // in either marks the holder as changed.
                if (holder.source != source) {
                    holder.source = source;
                    changed = true;
                }
                if (!Objects2.areEqual(holder.key, key)) {
                    holder.key = key;
                    changed = true;
                }
                // Owner, value and args are overwritten on every call, whether or not anything
                // changed.
                holder.owner = tracker;
                holder.value = value;
                holder.args = args;
                Canceller canceller = holder.canceller;
                // The job is cancelled, the canceller cleared and register called again only when
                // the holder has a non-null canceller and its source or key changed; without a
                // canceller, nothing is registered again.
                if (canceller != null && changed) {
                    ((JobHandle) canceller).cancel();
                    holder.canceller = null;
                    holder.register();
                }
                return unit;
            // Kind 3 (the gateway details' Diagnose) now stands in GatewayDiagnoseAction.
            default:
                ProcessorBase processor = (ProcessorBase) this.first;
                ProcessorInput input = (ProcessorInput) this.second;
                ArrayList featureList = (ArrayList) this.fourth;
                LinkedHashMap inputMap = (LinkedHashMap) this.fifth;
                List resultList = (List) this.third;
                ArrayList billingStatusList = (ArrayList) this.sixth;
                // This kind returns the processor's result, not Unit, so callers must not assume
                // Unit.
                return processor.process(input, featureList, inputMap, resultList, billingStatusList);
        }
    }
}
