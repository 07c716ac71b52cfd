/*
 * A composable content lambda with two bodies, chosen by the kind byte. Kind 0 builds a column of
 * microphone choices: an Automatic row, an optional row for an unavailable preferred device, and
 * one row per device labelled by its type code. Each click callback is remembered in the composer
 * and rebuilt only when its inputs change. Kind 1 builds a ClawHub search panel with a title, a
 * note, a warning in one case, and a row holding a text field and a search button. Both kinds
 * share fields named for kind 0, and in kind 1 those fields carry the panel's flags and field
 * value.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class MicrophoneRoutingContent implements SuspendFunction2 {

    /**
     * 0 selects the microphone list and 1 the search panel. Which one is set depends on the
     * constructor called.
     */
    public final byte kind;
    public final boolean automaticRouting;
    public final boolean hasGateway;
    public final String preferredDevice;
    public final Callback3 onSelect;
    /**
     * Together with kotlinClass, this holds the per-kind inputs. For kind 0 they are the
     * unavailable device and the device list. For kind 1 they are the SearchState and the search
     * callback.
     */
    public final Object javaClass;

    /**
     * Builds the search panel variant. Here preferredDevice becomes the text field's value.
     */
    public MicrophoneRoutingContent(boolean automaticRouting, boolean hasGateway, String preferredDevice, Callback3 onSelect, SearchState javaClass, ActionCallback kotlinClass) {
        this.kind = 1;
        this.automaticRouting = automaticRouting;
        this.hasGateway = hasGateway;
        this.preferredDevice = preferredDevice;
        this.onSelect = onSelect;
        this.javaClass = javaClass;
        this.kotlinClass = kotlinClass;
    }
    public final Object kotlinClass;
    /**
     * Builds the microphone list variant. Its parameter order differs from the other constructor:
     * the device string comes first.
     */
    public MicrophoneRoutingContent(String preferredDevice, boolean automaticRouting, boolean hasGateway, Callback3 onSelect, OrderedItem javaClass, List kotlinClass) {
        this.kind = 0;
        this.preferredDevice = preferredDevice;
        this.automaticRouting = automaticRouting;
        this.hasGateway = hasGateway;
        this.onSelect = onSelect;
        this.javaClass = javaClass;
        this.kotlinClass = kotlinClass;
    }
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // arg1 is the Composer and arg2 the changed-flags int. In both bodies the whole group is
        // skipped when shouldExecute returns false.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LocalContext nodeFactory = ActiveNode.FACTORY;
        Colors modifier = Colors.INSTANCE;
        Object second = this.kotlinClass;
        Object first = this.javaClass;
        boolean automaticRouting = this.automaticRouting;
        switch (kind) {
            case 0: {
                OrderedItem unavailableDevice = (OrderedItem) first;
                Iterable devices = (List) second;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                // The second argument is true unless the low two bits equal 2. For example, flags
                // 2 give false and flags 3 give true. On a skip, skipToGroupEnd keeps the
                // composer's slots in step.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The column's measure policy comes from a PaddingSpec of 4.0 and
                    // EmptyMarker2.START.
                    Modifier columnPolicy = ModifierFactory.create(new PaddingSpec(4.0F, true, new Logger3((byte) 12)), EmptyMarker2.START, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 locals = composer.currentLocals();
                    Modifier3 materialized = ShapeFactory.materialize(composer, modifier);
                    Node2.Companion.getClass();
                    composer.startReusableNode();
                    // A node is created only while the composer is inserting. On recomposition the
                    // existing node is reused and only updated by the property sets below.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are written onto the node
                    // in this order before any child rows are emitted.
                    Layout2.set(StatusParser.SET_MEASURE_POLICY, composer, columnPolicy);
                    Layout2.set(StatusParser.SET_LOCALS, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    Layout2.set(StatusParser.SET_KEY_HASH, composer, boxedKeyHash);
                    Layout2.finishKeyHash(composer);
                    Layout2.set(StatusParser.SET_MODIFIER, composer, materialized);
                    String automaticLabel = LocalizedStringsKt.getAppString("Automatic");
                    String preferredDevice = this.preferredDevice;
                    // The fallback text is used only when a preferred device is set and
                    // automaticRouting is false. Otherwise the row describes the Bluetooth
                    // priority.
                    String automaticDescription = preferredDevice != null && !automaticRouting
                            ? LocalizedStringsKt.getAppString("Preferred microphone unavailable; using automatic routing.")
                            : LocalizedStringsKt.getAppString("Prioritizes connected Bluetooth microphones.");
                    // The row is unselected only when a preferred device exists and
                    // automaticRouting is true. For example, preferred mic1 with automaticRouting
                    // true gives false.
                    boolean selected = preferredDevice == null || !automaticRouting;
                    boolean hasGateway = this.hasGateway;
                    // Active requires a gateway and no preferred device.
                    boolean active = hasGateway && preferredDevice == null;
                    Callback3 onSelect = this.onSelect;
                    boolean selectChanged = composer.changed(onSelect);
                    Object automaticCallback = composer.rememberedValue();
                    Object companion = ComposerKeys.EMPTY;
                    // ComposerKeys.EMPTY marks a slot that was never filled. The callback is
                    // rebuilt only then or when onSelect changed, so the same instance survives
                    // recompositions.
                    if (selectChanged || automaticCallback == companion) {
                        automaticCallback = new CallbackHolder(onSelect, (byte) 12);
                        composer.updateRememberedValue(automaticCallback);
                    }
                    AboutContent.NextSessionRow(automaticLabel, automaticDescription, selected, active, (ActionCallback) automaticCallback, composer, 0);
                    // Each branch opens a replace group with its own key, so the composer can tell
                    // the two shapes apart. The null branch emits an empty group.
                    if (unavailableDevice == null) {
                        composer.startReplaceGroup(-1916029156);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1916029155);
                        Spacer.divider(null, 0.0F, ((SizeInfo) composer.consume(LocalProvider.SIZE_INFO)).divider, composer, 0, 3);
                        String unavailableName = unavailableDevice.filePath;
                        // A blank name falls back to a generic label. This row is never selected,
                        // has no click callback, and takes its active state from the gateway flag
                        // alone.
                        AboutContent.NextSessionRow(StringChecks.isBlank(unavailableName) ? LocalizedStringsKt.getAppString("Preferred microphone") : unavailableName,
                                LocalizedStringsKt.getAppString("Unavailable"), false, hasGateway, null, composer, 24960);
                        composer.end(false);
                    }
                    // The device loop sits in its own group. A divider comes before every device,
                    // including the first, separating it from the rows above.
                    composer.startReplaceGroup(1185130414);
                    for (OrderedItem orderedItem : (Iterable<OrderedItem>) devices) {
                        Spacer.divider(null, 0.0F, ((SizeInfo) composer.consume(LocalProvider.SIZE_INFO)).divider, composer, 0, 3);
                        int type = orderedItem.type;
                        String id = orderedItem.id;
                        String typeLabel;
                        // Audio device type codes
                        switch (type) {
                            // Codes 11, 12 and 22 share the USB label, and any code not listed
                            // falls to External microphone. For example, type 12 gives USB
                            // microphone.
                            case 3:
                                typeLabel = LocalizedStringsKt.getAppString("Wired headset microphone");
                                break;
                            case 7:
                                typeLabel = LocalizedStringsKt.getAppString("Bluetooth microphone");
                                break;
                            case 15:
                                typeLabel = LocalizedStringsKt.getAppString("Built-in microphone");
                                break;
                            case 22:
                            case 11:
                            case 12:
                                typeLabel = LocalizedStringsKt.getAppString("USB microphone");
                                break;
                            case 26:
                                typeLabel = LocalizedStringsKt.getAppString("Bluetooth LE microphone");
                                break;
                            default:
                                typeLabel = LocalizedStringsKt.getAppString("External microphone");
                        }
                        String name = orderedItem.filePath;
                        // A blank device name shows the type label as the title, so the same label
                        // then appears as both title and description.
                        String title = StringChecks.isBlank(name) ? typeLabel : name;
                        // The id must be non-null. A null preferredDevice leaves every device
                        // unselected.
                        boolean equal = id.equals(preferredDevice);
                        // Active also requires a gateway besides an id match.
                        boolean deviceActive = hasGateway && id.equals(preferredDevice);
                        // The non-short-circuit | makes both change checks run on every pass.
                        boolean deviceChanged = composer.changed(onSelect) | composer.changedInstance(orderedItem);
                        Object deviceCallback = composer.rememberedValue();
                        // Each iteration reads its own remembered slot in loop order. The callback
                        // is rebuilt when onSelect or that device instance changed.
                        if (deviceChanged || deviceCallback == companion) {
                            deviceCallback = new SwitchTask2(onSelect, orderedItem, (byte) 27);
                            composer.updateRememberedValue(deviceCallback);
                        }
                        AboutContent.NextSessionRow(title, typeLabel, equal, deviceActive, (ActionCallback) deviceCallback, composer, 0);
                    }
                    // Closes the loop group first, then the column node.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SearchState searchState = (SearchState) first;
                ActionCallback onSearch = (ActionCallback) second;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The search panel's column uses a PaddingSpec of 10.0 with the same start
                    // alignment.
                    Modifier columnPolicy = ModifierFactory.create(new PaddingSpec(10.0F, true, new Logger3((byte) 12)), EmptyMarker2.START, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 locals = composer.currentLocals();
                    Modifier3 materialized = ShapeFactory.materialize(composer, modifier);
                    Node2.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeProperty setMeasurePolicy = StatusParser.SET_MEASURE_POLICY;
                    Layout2.set(setMeasurePolicy, composer, columnPolicy);
                    NodeProperty setLocals = StatusParser.SET_LOCALS;
                    Layout2.set(setLocals, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeProperty setKeyHash = StatusParser.SET_KEY_HASH;
                    Layout2.set(setKeyHash, composer, boxedKeyHash);
                    Layout2.finishKeyHash(composer);
                    NodeProperty setModifier = StatusParser.SET_MODIFIER;
                    Layout2.set(setModifier, composer, materialized);
                    String findClawHubLabel = LocalizedStringsKt.getAppString("Find on ClawHub");
                    LocalKey colorSchemeKey = LocalProvider.colorScheme;
                    // The title and body styles come from the color scheme local, and the text
                    // colors from SIZE_INFO.
                    Callback5 titleStyle = ((ColorScheme2) composer.consume(colorSchemeKey)).titleStyle;
                    LocalKey sizeInfoKey = LocalProvider.SIZE_INFO;
                    Emitter2.text(findClawHubLabel, null, ((SizeInfo) composer.consume(sizeInfoKey)).textPrimary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 131066);
                    String registryNote = LocalizedStringsKt.getAppString("Search registry metadata. The Gateway verifies trust again before any download.");
                    Callback5 bodyStyle = ((ColorScheme2) composer.consume(colorSchemeKey)).bodyStyle;
                    Emitter2.text(registryNote, null, ((SizeInfo) composer.consume(sizeInfoKey)).textSecondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            bodyStyle, composer, 0, 0, 131066);
                    boolean hasGateway = this.hasGateway;
                    // The update warning shows only when automaticRouting is true and there is no
                    // gateway. The else branch still opens and closes an empty group with a
                    // different key.
                    if (automaticRouting && !hasGateway) {
                        composer.startReplaceGroup(664246355);
                        String updateNote = LocalizedStringsKt.getAppString("Update the Gateway to search and install ClawHub skills from Android.");
                        Callback5 textAppearance = ((ColorScheme2) composer.consume(colorSchemeKey)).bodyStyle;
                        Emitter2.text(updateNote, null, ((SizeInfo) composer.consume(sizeInfoKey)).textWarning, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, textAppearance, composer, 0, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(664411895);
                        composer.end(false);
                    }
                    // A nested row that fills the full width, with its children centered
                    // vertically by the remembered policy.
                    Modifier3 rowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                    Alignment verticalBias = EmptyMarker2.CENTER_VERTICALLY;
                    PairState rowPolicy = RememberedPairs.rememberPair(new PaddingSpec(8.0F, true, new Logger3((byte) 12)), verticalBias, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 rowLocals = composer.currentLocals();
                    Modifier3 rowMaterialized = ShapeFactory.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(setMeasurePolicy, composer, rowPolicy);
                    Layout2.set(setLocals, composer, rowLocals);
                    HashUtils.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    Layout2.set(setModifier, composer, rowMaterialized);
                    String searchClawHubLabel = LocalizedStringsKt.getAppString("Search ClawHub");
                    ScaleFlagNode flagNode = new ScaleFlagNode(1.0F, true);
                    ChannelComponents.showSelectField(this.preferredDevice, this.onSelect, searchClawHubLabel, flagNode, 0, null, false, false, 0, composer, 0, 496);
                    // The label reads Searching while searchState.searching is true. The last
                    // argument is true only when automaticRouting and hasGateway are both true and
                    // no search is running.
                    ChannelComponents.showOptionGroup(0, onSearch, composer, FilePreviewUi.getSearchIcon(), null,
                            searchState.searching ? LocalizedStringsKt.getAppString("Searching") : LocalizedStringsKt.getAppString("Search"),
                            automaticRouting && hasGateway && !searchState.searching);
                    // The first call closes the row node and the second closes the column node.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
