/*
 * Holds one set of proposal-list inputs and renders them through the composer in the mode fixed by
 * the constructor. The inputs are the status filter, the search text, the refresh callbacks and
 * the refresh state. In mode 0 an outer column holds a full-width row, in which the proposal
 * summary sits beside a refresh chip, followed by the status options and a search field. Mode 1
 * renders nothing itself and forwards the fields together with a computed changed-flag value.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 lays out the summary row, the status filter and the search field. Mode 1 passes every
 * field on to SkillProposalWidgets.renderControls (also called ProposalList.renderFilters).
 */
public final class RefreshStatusBlock implements SuspendFunction2 {
    public final byte mode;
    /**
     * Values "applied", "pending", "rejected" and "held" select their own label, and any other
     * non-null value is shown as All.
     */
    public final String statusFilter;
    public final Callback3 onFilterChange;
    public final String refreshLabelKey;
    public final Callback3 onSearchChange;
    public final List proposalKeys;
    public final String searchQuery;
    public final String hint;
    public final Callback3 onRefresh;
    public final boolean refreshing;
    /**
     * Passed to the refresh chip as its action.
     */
    public final ActionCallback refreshState;
    /**
     * Combined with refreshing to decide whether the refresh chip is enabled.
     */
    public final boolean canRefresh;

    /**
     * Mode 1 constructor. Its list comes first, unlike the mode 0 constructor, and the trailing
     * int is not kept.
     */
    public RefreshStatusBlock(List list, String str, String str2, Callback3 callback3, String str3, Callback3 callback32, String str4, Callback3 callback33, boolean z, boolean z2, ActionCallback actionCallback, int i) {
        this.mode = 1;
        this.proposalKeys = list;
        this.statusFilter = str;
        this.refreshLabelKey = str2;
        this.onFilterChange = callback3;
        this.searchQuery = str3;
        this.onSearchChange = callback32;
        this.hint = str4;
        this.onRefresh = callback33;
        this.refreshing = z;
        this.canRefresh = z2;
        this.refreshState = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String appString;
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // Skips the group when the change bits say nothing needs redrawing.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The outer column spaces its children by 10 units, and the final endGroup(true)
                // closes its node.
                ColumnPolicy columnPolicy = ModifierFactory.columnPolicy(new PaddingSpec(10.0f, true, new Logger4((byte) 12)), EmptyMarker2.columnAlignment, composer, 6);
                int iHashCode = Long.hashCode(composer.key);
                ScrollState3 scrollStateCurrentCompositionLocals = composer.currentCompositionLocals();
                Modifier3 modifier3D = ShapeFactory.materialize(composer, Colors.base);
                Node2.companion.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(NodeChain.nodeFactory);
                } else {
                    composer.useNode();
                }
                Layout2.set(StatusParser.measurePolicyUpdater, composer, columnPolicy);
                Layout2.set(StatusParser.localMapUpdater, composer, scrollStateCurrentCompositionLocals);
                Layout2.set(StatusParser.keyHashUpdater, composer, Integer.valueOf(iHashCode));
                Layout2.finish(composer);
                Layout2.set(StatusParser.modifierUpdater, composer, modifier3D);
                // The inner row fills the width and spaces its children by 8 units. The first
                // endGroup(true) closes it.
                Modifier3 modifier3C = SizeModifiers.fillWidth(Colors.base, 1.0f);
                AlignmentValue rowAlignment = EmptyMarker2.rowAlignment;
                RememberedPairValue rememberedPairValueA = RememberedPairs.rowPolicy(new PaddingSpec(8.0f, true, new Logger4((byte) 12)), rowAlignment, composer, 54);
                int iHashCode2 = Long.hashCode(composer.key);
                ScrollState3 scrollStateCurrentCompositionLocals2 = composer.currentCompositionLocals();
                Modifier3 modifier3D2 = ShapeFactory.materialize(composer, modifier3C);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(NodeChain.nodeFactory);
                } else {
                    composer.useNode();
                }
                Layout2.set(StatusParser.measurePolicyUpdater, composer, rememberedPairValueA);
                Layout2.set(StatusParser.localMapUpdater, composer, scrollStateCurrentCompositionLocals2);
                HashUtils.setKeyHash(iHashCode2, composer, StatusParser.keyHashUpdater, composer);
                // The summary is placed in a scope created with weight 1.0 and the flag true,
                // beside the chip.
                ScaleFlagNode scaleFlagNode = HashUtils.weightedScope(composer, modifier3D2, StatusParser.modifierUpdater, 1.0f, true);
                SkillProposalWidgets.renderSummary(this.proposalKeys, this.searchQuery, this.hint, this.onRefresh, scaleFlagNode, composer, 0);
                boolean z = this.refreshing;
                appString = z ? LocalizedStringsKt.getAppString("Refreshing") : LocalizedStringsKt.getAppString("Refresh");
                // The chip is enabled only when canRefresh is set and no refresh is running. While
                // refreshing, it reads Refreshing and is disabled.
                boolean z2 = this.canRefresh && !z;
                IconAsset icon = IconFactory.refreshIcon();
                ChannelComponents.showToggleChip(0, 4, this.refreshState, composer, icon, null, appString, z2);
                composer.endGroup(true);
                Iterable iterable = SkillProposalWidgets.statusKeys;
                // Option labels are localized from statusKeys in order, in a list presized from
                // the number of keys.
                ArrayList arrayList = new ArrayList(ListFactory.collectionSizeOrDefault(iterable, 10));
                for (String str : (Iterable<String>) iterable) {
                    arrayList.add(LocalizedStringsKt.getAppString(str));
                }
                String filter = this.statusFilter;
                String appString2;
                // A string switch requires a non-null statusFilter, since switching on null throws
                // NullPointerException.
                switch (filter) {
                    case "applied":
                        appString2 = LocalizedStringsKt.getAppString("Applied");
                        break;
                    case "pending":
                        appString2 = LocalizedStringsKt.getAppString("Pending");
                        break;
                    case "rejected":
                        appString2 = LocalizedStringsKt.getAppString("Rejected");
                        break;
                    case "held":
                        appString2 = LocalizedStringsKt.getAppString("Held");
                        break;
                    default:
                        appString2 = LocalizedStringsKt.getAppString("All");
                        break;
                }
                Callback3 callback3 = this.onFilterChange;
                boolean zChanged = composer.changed(callback3);
                Object objRememberedValue = composer.rememberedValue();
                // The wrapper around onFilterChange is remembered and rebuilt only when that
                // callback changes, so recompositions reuse the same instance.
                if (zChanged || objRememberedValue == ComposerKeys.empty) {
                    objRememberedValue = new ProposalStatusCallback(callback3, (byte) 9);
                    composer.updateRememberedValue(objRememberedValue);
                }
                ChannelComponents.showSelectableOptions(arrayList, appString2, (Callback3) objRememberedValue, null, null, 4, composer, 196608, 24);
                String appString3 = LocalizedStringsKt.getAppString("Search proposals");
                // The field gets refreshLabelKey as its first argument, onSearchChange as its
                // second and a localized "Search proposals" text as its third.
                ChannelComponents.showSelectField(this.refreshLabelKey, this.onSearchChange, appString3, null, 0, null, false, false, 0, composer, 0, 504);
                composer.endGroup(true);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iB = Bits.changedFlags(1);
                SkillProposalWidgets.renderControls(this.proposalKeys, this.statusFilter, this.refreshLabelKey, this.onFilterChange, this.searchQuery, this.onSearchChange, this.hint, this.onRefresh, this.refreshing, this.canRefresh, this.refreshState, composer2, iB);
                return unit;
        }
    }

    /**
     * Mode 0 constructor, whose parameters start with the status filter rather than the list.
     */
    public RefreshStatusBlock(String str, Callback3 callback3, String str2, Callback3 callback32, List list, String str3, String str4, Callback3 callback33, boolean z, ActionCallback actionCallback, boolean z2) {
        this.mode = (byte) 0;
        this.statusFilter = str;
        this.onFilterChange = callback3;
        this.refreshLabelKey = str2;
        this.onSearchChange = callback32;
        this.proposalKeys = list;
        this.searchQuery = str3;
        this.hint = str4;
        this.onRefresh = callback33;
        this.refreshing = z;
        this.refreshState = actionCallback;
        this.canRefresh = z2;
    }
}
