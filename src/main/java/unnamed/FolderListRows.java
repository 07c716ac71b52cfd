package unnamed;

/**
 * The workspace files list's fixed rows (ComposableContentLambda's tags 25 and 26, moved unchanged): the
 * empty-folder notice (25) and the loading row (26). Singletons holds one of each.
 */
public final class FolderListRows implements ComposableLambda {
    public final byte switching_field;

    public FolderListRows(byte which) {
        this.switching_field = which;
    }

    @Override // unnamed.ComposableLambda
    public final Object invoke(Object receiver, Object host, Object data) {
        String appString18;
        String appString19;
        switch (this.switching_field) {
            case 25:
                ItemScope sectionHeader10 = (ItemScope) receiver;
                UiComposer composer26 = (UiComposer) host;
                int intValue26 = (Integer) data;
                sectionHeader10.getClass();
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    appString18 = StringResolver.getAppString("Empty folder");
                    appString19 = StringResolver.getAppString("This folder has no files yet.");
                    Surface2.emptyState(appString18, appString19, null, null, composer26, 0, 12);
                } else {
                    composer26.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                ItemScope sectionHeader11 = (ItemScope) receiver;
                UiComposer composer27 = (UiComposer) host;
                int intValue27 = (Integer) data;
                sectionHeader11.getClass();
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // emits a row layout node that holds a small progress indicator
                    Modifier3 fillModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                    RowLayoutPolicy policy = RowLayouts.rowPolicy(Arrangements.defaultArrangement, ColorToken.defaultAlignment, composer27, 6);
                    // Long.hashCode folds the 64-bit key hash into an int by XOR of its two
                    // halves, so 0x1_0000_0002 gives 3.
                    int hashCode = Long.hashCode(composer27.compoundKeyHash);
                    ScrollState3 localMap = composer27.currentLocalMap();
                    Modifier3 nodeModifier = ShapeFactory.materialize(composer27, fillModifier);
                    Node2.COMPANION.getClass();
                    // Order matters here. The node is started, then created when inserting or
                    // reused otherwise, and only after that do the setters run against it. The
                    // end(true) call at the close pairs with this start.
                    composer27.startReusableNode();
                    if (composer27.inserting) {
                        composer27.createNode(NodeFactories.nodeConstructor);
                    } else {
                        composer27.useNode();
                    }
                    Layout2.set(NodeSetters.setMeasurePolicy, composer27, policy);
                    Layout2.set(NodeSetters.setLocalMap, composer27, localMap);
                    Integer valueOf = Integer.valueOf(hashCode);
                    Layout2.set(NodeSetters.setKeyHash, composer27, valueOf);
                    Layout2.updateKeyHash(composer27);
                    Layout2.set(NodeSetters.setModifier, composer27, nodeModifier);
                    // The indicator is emitted after the node setters and before end(true), which
                    // makes it the row's child.
                    ProgressIndicators.circular(SizeModifiers.size(EmptyModifier.INSTANCE, 22.0f), 0L, 0.0f, 0L, 0, 0.0f, composer27, 6, 62);
                    composer27.end(true);
                } else {
                    composer27.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
