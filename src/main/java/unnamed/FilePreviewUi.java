/*
 * Builds Compose screens for browsing files through a NodeViewModel: a folder view, a single-path
 * page with a retry action, a metadata row, a content preview and a cached search icon.
 * showFileEntry keeps a saved stack of folder paths and an optional selected path. With a selected
 * path it shows showErrorDialog for that path; otherwise it shows showFileDetails for the last
 * folder in the stack. Every composable here uses the same restart-group pattern: it packs change
 * bits for each parameter, skips its body when nothing changed, and registers a block that calls
 * itself again with bit 1 forced. In both path-taking screens, the remembered state is recreated
 * when the path argument changes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.content.Context;
import android.text.format.Formatter;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class FilePreviewUi {
    /**
     * Folder screen for one path. It remembers a coroutine scope, a listing state that starts as
     * EmptyList, two counters, two flags and one nullable value. It launches a load coroutine
     * keyed on the path, the connection state, the connect generation and the second counter. All
     * of these are handed to FileDetailsBody inside a titled section.
     */
    public static final void showFileDetails(
            NodeViewModel viewModel,
            String path,
            ActionCallback onCloseRequest,
            Callback3 onError,
            Callback3 onLoading,
            Composer composer,
            int changed) {
        int i = changed;
        composer.startRestartGroup(-434226058);
        // Each parameter owns a 3-bit slot of the change flags. For viewModel, path and the three
        // callbacks in order, 4, 32, 256, 2048 and 16384 mean changed, and 2, 16, 128, 1024 and
        // 8192 mean unchanged. The OR keeps the caller's own bits.
        int i2 = i | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(path) ? 32 : 16) | (composer.changedInstance(onCloseRequest) ? 256 : 128) | (composer.changedInstance(onError) ? 2048 : 1024) | (composer.changedInstance(onLoading) ? 16384 : 8192);
        // 9363 masks bit 1 plus the unchanged bit of each slot. The result equals 9362 only when
        // bit 1 is clear and every slot carries its unchanged bit, which is the one case in which
        // the body may be skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            // The connection flag is collected once per composition and used both as an effect key
            // and inside the body.
            MutableState2 collectAsState = StateUtils.collectAsState(viewModel.isGatewayConnected(), composer);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerKeys.Empty;
            if (rememberedValue == empty) {
                // The coroutine scope is remembered without a key, so only the first composition
                // creates it and it survives path changes.
                rememberedValue = Effects.createCoroutineScope(composer);
                composer.updateRememberedValue(rememberedValue);
            }
            ScopeHolder scopeHolder = (ScopeHolder) rememberedValue;
            // (i2 & 112) == 32 holds when the path slot reports changed. Each remembered state
            // below tests it, so a new path resets the listing to EmptyList, both counters to 0,
            // both flags to false and the nullable state to null.
            boolean z2 = (i2 & 112) == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (z2 || rememberedValue2 == empty) {
                rememberedValue2 = StateFlowFactory.create(EmptyList.INSTANCE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState2 mutableState2 = (MutableState2) rememberedValue2;
            boolean z3 = (i2 & 112) == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (z3 || rememberedValue3 == empty) {
                rememberedValue3 = new Counter(0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Counter counter = (Counter) rememberedValue3;
            boolean z4 = (i2 & 112) == 32;
            Object rememberedValue4 = composer.rememberedValue();
            if (z4 || rememberedValue4 == empty) {
                rememberedValue4 = StateFlowFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState2 mutableState22 = (MutableState2) rememberedValue4;
            boolean z5 = (i2 & 112) == 32;
            Object rememberedValue5 = composer.rememberedValue();
            if (z5 || rememberedValue5 == empty) {
                rememberedValue5 = StateFlowFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableState2 mutableState23 = (MutableState2) rememberedValue5;
            boolean z6 = (i2 & 112) == 32;
            Object rememberedValue6 = composer.rememberedValue();
            if (z6 || rememberedValue6 == empty) {
                rememberedValue6 = StateFlowFactory.create(null);
                composer.updateRememberedValue(rememberedValue6);
            }
            MutableState2 mutableState24 = (MutableState2) rememberedValue6;
            boolean z7 = (i2 & 112) == 32;
            Object rememberedValue7 = composer.rememberedValue();
            if (z7 || rememberedValue7 == empty) {
                rememberedValue7 = new Counter(0);
                composer.updateRememberedValue(rememberedValue7);
            }
            Counter counter2 = (Counter) rememberedValue7;
            // z8 is true while either flag is true. It is passed by value into FileDetailsBody, so
            // the body sees a fresh value only after this function recomposes.
            boolean z8 = ((Boolean) mutableState22.getValue()).booleanValue() || ((Boolean) mutableState23.getValue()).booleanValue();
            Boolean bool = (Boolean) collectAsState.getValue();
            Integer num = counter2.getCount();
            boolean statesChanged = composer.changed(collectAsState) | composer.changed(mutableState24) | composer.changed(mutableState22);
            boolean z9 = true;
            // z9 stays true only when the viewModel slot holds exactly 4, the changed marker;
            // otherwise changedInstance decides below.
            if ((i2 & 14) != 4) {
                z9 = false;
            }
            // The load coroutine is rebuilt when any of its state objects, the viewModel, the
            // path, the listing state or the first counter changes, so it captures the current
            // objects rather than ones from an earlier path.
            boolean keysChanged = statesChanged | (z9 || composer.changedInstance(viewModel)) | ((i2 & 112) == 32) | composer.changed(mutableState2) | composer.changed(counter);
            Object rememberedValue8 = composer.rememberedValue();
            if (keysChanged || rememberedValue8 == empty) {
                rememberedValue8 = new WorkspaceLoadCoroutine(viewModel, path, collectAsState, mutableState24, mutableState22, mutableState2, counter, null);
                composer.updateRememberedValue(rememberedValue8);
            }
            // The connect generation joins the connection flag in the effect keys, so a new
            // generation restarts the load even when the connected flag reads the same.
            Object generation = StateUtils.collectAsState(viewModel.getConnectGeneration(), composer).getValue();
            // The keys are the path, the list of connection flag and generation, and counter2's
            // count. A change in any of them restarts the effect with the remembered coroutine, so
            // raising counter2's count restarts it for the same path.
            ComposeEffects.launchEffect(path, java.util.Arrays.asList(bool, generation), num, rememberedValue8, composer);
            InsetValues paddingValues = new InsetValues(16.0f, 10.0f, 16.0f, 4.0f);
            WeakHashMap weakHashMap = WindowInsetsHolder.VIEW_MAP;
            WindowInsets colorPalette = InsetsLookup.current(composer).systemBars;
            // The body is remembered under its own key through rememberTransition. It receives the
            // scope, the callbacks, the viewModel, every state, both counters, the path and z8.
            ChannelComponents.showTitledSection(null, paddingValues, new TypographyArgs(colorPalette, 16 | 15), 0L, ComposeUtils.rememberTransition(308651824, new FileDetailsBody(scopeHolder, onCloseRequest, onError, onLoading, viewModel, collectAsState, mutableState22, mutableState23, mutableState24, mutableState2, counter2, counter, path, z8), composer), (UiComposer) composer, 24624, 9);
        } else {
            // A skipped composition leaves the previous UI and all remembered values in place.
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block calls this function again with the same arguments and the caller's
            // original flags with bit 1 set. Because 9362 has bit 1 clear, the forced bit makes
            // the body run instead of skipping.
            endRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                showFileDetails(viewModel, path, onCloseRequest, onError, onLoading, (Composer) c, Bits.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Draws one clickable row for a FileMetadata: an icon, then a column holding the name and an
     * optional caption with the size and modification date. Clicking anywhere on the rounded row
     * calls navigateToSettings.
     */
    public static final void showFileMetadata(
            FileMetadata metadata, ActionCallback navigateToSettings, Composer composer, int i) {
        composer.startRestartGroup(454907312);
        // metadata uses 4/2 and navigateToSettings uses 32/16. Mask 19 with target 18 skips only
        // when both report unchanged and bit 1 is clear.
        int i2 = i
                | (composer.changed(metadata) ? 4 : 2)
                | (composer.changedInstance(navigateToSettings) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // The context is used only for the size formatting in the caption.
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            BaseModifier companion = BaseModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            ((ThemeProvider) composer.consume(LocalProvider.themeProvider)).getClass();
            // The row is clipped to corners of 6, made clickable, then padded by 10 on both axes,
            // so the padding lies inside the click target.
            Modifier padded =
                    PaddingModifiers.paddingSymmetric(
                            ClickModifiers.clickable(
                                    ClipModifiers.clip(fullWidth, CornerShapes.rounded(6.0f)),
                                    false,
                                    null,
                                    null,
                                    navigateToSettings,
                                    15),
                            10.0f,
                            10.0f);
            VerticalAlign centerVertically = EmptyMarker2.CenterVertically;
            // The row's measure policy is built from a 10-unit spec and vertical centering, so the
            // icon and the text column line up on their centers.
            PairState rememberPair =
                    RememberedPairs.rememberPair(
                            new PaddingSpec(10.0f, true, new Logger3((byte) 12)),
                            centerVertically,
                            composer,
                            54);
            // The composite key hash is read before the node starts and is written onto it with
            // SetCompositeKeyHash below.
            int i3 = Long.hashCode(composer.compositeKey);
            ScrollState3 currentCompositionLocals = composer.currentCompositionLocals();
            Modifier materializeModifier =
                    ShapeFactory.materializeModifier(composer, padded);
            Node2.Node.getClass();
            composer.prepareNode();
            boolean z = composer.inserting;
            NodeFactory nodeFactory = ActiveNode.NodeConstructor;
            // When inserting, a new layout node is created; on recomposition the existing node is
            // reused, and the setters that follow update it in place.
            if (z) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = StatusParser.SetMeasurePolicy;
            Layout2.set(setMeasurePolicy, composer, rememberPair);
            NodeSetter setDensity = StatusParser.SetDensity;
            Layout2.set(setDensity, composer, currentCompositionLocals);
            Integer keyHash = i3;
            NodeSetter setCompositeKeyHash = StatusParser.SetCompositeKeyHash;
            Layout2.set(setCompositeKeyHash, composer, keyHash);
            Layout2.initialize(composer);
            NodeSetter setModifier = StatusParser.SetModifier;
            Layout2.set(setModifier, composer, materializeModifier);
            ImageVector description;
            // Directories use the shared outlined icon. Files use a document vector held in
            // DescriptionIconHolder and built only on first use, so later file rows reuse the same
            // vector.
            if (metadata.isDirectory) {
                description = OutlinedIcons.getDescription();
            } else {
                description = DescriptionIconHolder.description;
                if (description == null) {
                    // Builds the outlined document icon once and caches it.
                    VectorIconBuilder builder =
                            new VectorIconBuilder("Outlined.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidFill fill = new SolidFill(ColorValues.iconDefault);
                    PathCommands pathCommands = new PathCommands((byte) 1);
                    // In the 24 by 24 viewport these commands draw two 8-by-2 bars at y 12 and y
                    // 16, then the page outline whose last diagonal forms the folded corner at
                    // 14,2, then the inner cutout from 6,4 to 18,20.
                    pathCommands.moveTo(8.0f, 16.0f);
                    pathCommands.horizontalLineToRelative(8.0f);
                    pathCommands.verticalLineToRelative(2.0f);
                    pathCommands.lineTo(8.0f, 18.0f);
                    pathCommands.close();
                    pathCommands.moveTo(8.0f, 12.0f);
                    pathCommands.horizontalLineToRelative(8.0f);
                    pathCommands.verticalLineToRelative(2.0f);
                    pathCommands.lineTo(8.0f, 14.0f);
                    pathCommands.close();
                    pathCommands.moveTo(14.0f, 2.0f);
                    pathCommands.lineTo(6.0f, 2.0f);
                    pathCommands.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathCommands.verticalLineToRelative(16.0f);
                    pathCommands.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                    pathCommands.lineTo(18.0f, 22.0f);
                    pathCommands.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathCommands.lineTo(20.0f, 8.0f);
                    pathCommands.lineToRelative(-6.0f, -6.0f);
                    pathCommands.close();
                    pathCommands.moveTo(18.0f, 20.0f);
                    pathCommands.lineTo(6.0f, 20.0f);
                    pathCommands.lineTo(6.0f, 4.0f);
                    pathCommands.horizontalLineToRelative(7.0f);
                    pathCommands.verticalLineToRelative(5.0f);
                    pathCommands.horizontalLineToRelative(5.0f);
                    pathCommands.verticalLineToRelative(11.0f);
                    pathCommands.close();
                    VectorIconBuilder.addPath(builder, pathCommands.nodes, 0, fill, null, 1.0f, 0, 2, 14336);
                    description = builder.build();
                    DescriptionIconHolder.description = description;
                }
            }
            long tint;
            ProvidableLocal sizeInfoLocal;
            // The tint comes from SizeInfo: selectedColor for directories and defaultColor for
            // files. The branches use different group keys, so a row that switches between folder
            // and file replaces this group instead of reusing its slots.
            if (metadata.isDirectory) {
                composer.startReplaceableGroup(563579219);
                sizeInfoLocal = LocalProvider.SizeInfo;
                tint = ((SizeInfo) composer.consume(sizeInfoLocal)).selectedColor;
            } else {
                composer.startReplaceableGroup(563580181);
                sizeInfoLocal = LocalProvider.SizeInfo;
                tint = ((SizeInfo) composer.consume(sizeInfoLocal)).defaultColor;
            }
            composer.end(false);
            // The icon is drawn at size 20 with the tint chosen above.
            IconComposables.Icon(
                    description,
                    null,
                    SizeModifiers.size(companion, 20.0f),
                    tint,
                    composer,
                    432,
                    0);
            // The text column gets weight 1 with fill set, so it takes the width left in the row
            // after the icon.
            WeightModifier weight = new WeightModifier(1.0f, true);
            MeasurePolicy columnPolicy =
                    ModifierFactory.boxMeasure(Arrangements.top, EmptyMarker2.TopStart, composer, 0);
            int i4 = Long.hashCode(composer.compositeKey);
            ScrollState3 currentCompositionLocals2 = composer.currentCompositionLocals();
            Modifier materializeModifier2 =
                    ShapeFactory.materializeModifier(composer, weight);
            composer.prepareNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Layout2.set(setMeasurePolicy, composer, columnPolicy);
            Layout2.set(setDensity, composer, currentCompositionLocals2);
            HashUtils.applyCompositeKey(i4, composer, setCompositeKeyHash, composer);
            Layout2.set(setModifier, composer, materializeModifier2);
            // The name is drawn with the body typography and SizeInfo's text style.
            String str = metadata.name;
            ProvidableLocal typographyLocal = LocalProvider.TYPOGRAPHY;
            Callback5 callback5 =
                    ((ThemeTokens) composer.consume(typographyLocal)).body;
            Emitter2.emit(
                    str,
                    null,
                    ((SizeInfo) composer.consume(sizeInfoLocal)).textStyle,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    callback5,
                    composer,
                    0,
                    0,
                    131066);
            // Caption parts are added in the order size then date, each only when its value is
            // non-null.
            ArrayList arrayList = new ArrayList();
            Number number = metadata.size;
            if (number != null) {
                // formatShortFileSize turns the byte count into a short unit form for the
                // context's locale.
                String formatShortFileSize = Formatter.formatShortFileSize(context, number.longValue());
                arrayList.add(formatShortFileSize);
            }
            Number number2 = metadata.lastModified;
            if (number2 != null) {
                // Style 3 is DateFormat.SHORT, a date without time in the default locale.
                String format =
                        DateFormat.getDateInstance(3)
                                .format(new Date(number2.longValue()));
                arrayList.add(format);
            }
            // An empty list becomes null, so no caption is emitted. One part is shown alone, and
            // two parts are joined as size, bullet, date.
            List list = arrayList.isEmpty() ? null : arrayList;
            String joinToString$default =
                    list != null
                            ? CollectionsKt.joinToString$default(list, " • ", null, null, null, 62)
                            : null;
            // The null branch still opens and closes its own empty group, so the group structure
            // stays in step when the caption appears or disappears.
            if (joinToString$default == null) {
                composer.startReplaceableGroup(-476498842);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-476498841);
                Callback5 callback52 = ((ThemeTokens) composer.consume(typographyLocal)).caption;
                Emitter2.emit(
                        joinToString$default,
                        null,
                        ((SizeInfo) composer.consume(sizeInfoLocal)).defaultColor,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        callback52,
                        composer,
                        0,
                        24576,
                        114682);
                composer.end(false);
            }
            // These two ends close the column node and then the row node, the reverse of the order
            // in which they were opened.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Same restart pattern as showFileDetails: the original flags plus bit 1.
            endRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                showFileMetadata(metadata, navigateToSettings, (Composer) c, Bits.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Renders a ShareFile. Image content goes through WorkspaceImages.loadImage, which has three
     * outcomes; any other content is shown as a code block on a padded background. The preview's
     * content field is passed to both under the name path.
     */
    public static final void showFilePreview(ShareFile preview, Composer composer, int i) {
        String name = preview.name;
        String path = preview.content;
        composer.startRestartGroup(306818693);
        // There is only one parameter slot, so mask 3 with target 2 skips when the preview reports
        // unchanged and bit 1 is clear.
        int i2 = (composer.changed(preview) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // The image branch needs both the base64 flag and a mimeType starting with image/. A
            // base64 file of another type, or an image not marked base64, falls through to the
            // code block.
            if (preview.base64 && StringExt.startsWith(preview.mimeType, "image/", false)) {
                composer.startReplaceableGroup(745407725);
                // loadImage is called during composition, so its result can differ between
                // compositions. A bitmap wins, then a failure, and otherwise the load is treated
                // as still running.
                ImageLoadResult imageLoadResult = WorkspaceImages.loadImage(path, composer);
                Bitmap bitmap = imageLoadResult.bitmap;
                BaseModifier companion = BaseModifier.INSTANCE;
                if (bitmap != null) {
                    composer.startReplaceableGroup(745502616);
                    BitmapImages.image(
                            imageLoadResult.bitmap,
                            name,
                            Backgrounds.background(
                                    SizeModifiers.fillMaxWidth(companion, 1.0f),
                                    ((SizeInfo) composer.consume(LocalProvider.sizeInfo)).background,
                                    null),
                            null,
                            composer,
                            0,
                            248);
                    composer.end(false);
                } else if (imageLoadResult.failed) {
                    composer.startReplaceableGroup(745724576);
                    Scaffold.EmptyState(
                            LocalizedStringsKt.getAppString("No preview"),
                            LocalizedStringsKt.getAppString("This image could not be decoded."),
                            null,
                            null,
                            composer,
                            0,
                            12);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(745862929);
                    // A 22-unit spinner is shown while neither a bitmap nor a failure is reported.
                    ProgressIndicators.CircularProgress(
                            SizeModifiers.size(companion, 22.0f), 0L, 0.0f, 0L, 0, 0.0f, composer, 6, 62);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceableGroup(745963803);
                Modifier paddedBackground =
                        PaddingModifiers.padding(
                                Backgrounds.background(
                                        SizeModifiers.FULL_WIDTH,
                                        ((SizeInfo) composer.consume(LocalProvider.sizeInfo)).background,
                                        null),
                                0.0f,
                                0.0f,
                                0.0f,
                                12.0f,
                                7);
                MeasurePolicy boxMeasure = ModifierFactory.boxMeasure(Arrangements.top, EmptyMarker2.TopStart, composer, 0);
                int i3 = Long.hashCode(composer.compositeKey);
                ScrollState3 currentCompositionLocals = composer.currentCompositionLocals();
                Modifier materializeModifier =
                        ShapeFactory.materializeModifier(composer, paddedBackground);
                Node2.Node.getClass();
                composer.prepareNode();
                if (composer.inserting) {
                    composer.createNode(ActiveNode.NodeConstructor);
                } else {
                    composer.useNode();
                }
                Layout2.set(StatusParser.SetMeasurePolicy, composer, boxMeasure);
                Layout2.set(StatusParser.SetDensity, composer, currentCompositionLocals);
                Integer keyHash = i3;
                Layout2.set(StatusParser.SetCompositeKeyHash, composer, keyHash);
                Layout2.initialize(composer);
                Layout2.set(StatusParser.SetModifier, composer, materializeModifier);
                // The language hint is the lowercased text after the last dot of the name. For
                // example, Main.KT gives kt and archive.tar.gz gives gz, while README gives an
                // empty string, which becomes null. Locale.ROOT keeps the result independent of
                // the device locale.
                String lowerCase =
                        StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
                CodeBlock.render(path, lowerCase.length() != 0 ? lowerCase : null, false, composer, 0, 4);
                // end(true) closes the box node and end(false) closes the replaceable group.
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block is a FilePreviewUpdate holding the preview and the caller's flags.
            endRestartGroup.block = new FilePreviewUpdate(preview, i, (byte) 7);
        }
    }

    /**
     * Single-path page with a retry action. It remembers a nullable state, a flag that starts
     * false and a second nullable state, and all three are reset when the path changes. It runs
     * ErrorDialogLambda as an effect and renders FilePageContent in the same titled section layout
     * that showFileDetails uses.
     */
    public static final void showErrorDialog(
            NodeViewModel viewModel, String path, ActionCallback onRetry, Composer composer, int changed) {
        int i = changed;
        composer.startRestartGroup(-1454424317);
        int i2 =
                i | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(path) ? 32 : 16) | (composer.changedInstance(onRetry) ? 256 : 128);
        // Mask 147 covers bit 1 and the unchanged markers 2, 16 and 128 of viewModel, path and
        // onRetry; a result of 146 means all three are unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            boolean z = (i2 & 112) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == ComposerKeys.Empty) {
                rememberedValue = StateFlowFactory.create(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState2 mutableState2 = (MutableState2) rememberedValue;
            boolean z2 = (i2 & 112) == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (z2 || rememberedValue2 == ComposerKeys.Empty) {
                rememberedValue2 = StateFlowFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState2 mutableState22 = (MutableState2) rememberedValue2;
            boolean z3 = (i2 & 112) == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (z3 || rememberedValue3 == ComposerKeys.Empty) {
                rememberedValue3 = StateFlowFactory.create(null);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState2 mutableState23 = (MutableState2) rememberedValue3;
            boolean changed2 =
                    composer.changed(mutableState22) | composer.changed(mutableState23) | composer.changed(mutableState2);
            // The effect lambda is rebuilt when the viewModel slot reports changed or its instance
            // differs, when any of the three state objects is new, or when the path changed.
            boolean z4 = ((i2 & 14) == 4 || composer.changedInstance(viewModel)) | changed2 | ((i2 & 112) == 32);
            Object rememberedValue4 = composer.rememberedValue();
            if (z4 || rememberedValue4 == ComposerKeys.Empty) {
                rememberedValue4 =
                        new ErrorDialogLambda(
                                viewModel,
                                path,
                                mutableState22,
                                mutableState23,
                                mutableState2,
                                null);
                composer.updateRememberedValue(rememberedValue4);
            }
            // Keyed on path and the connected state, so the effect is relaunched for each new path and on each connect, as the folder's (a file already loaded is kept).
            Object generation = StateUtils.collectAsState(viewModel.getConnectGeneration(), composer).getValue();
            Effects.launchEffect(path, java.util.Arrays.asList(StateUtils.collectAsState(viewModel.isGatewayConnected(), composer).getValue(), generation), rememberedValue4, composer);
            InsetValues paddingValues = new InsetValues(16.0f, 10.0f, 16.0f, 4.0f);
            WeakHashMap weakHashMap = WindowInsetsHolder.VIEW_MAP;
            WindowInsets colorPalette = InsetsLookup.current(composer).systemBars;
            int i3 = 16 | 15;
            // FilePageContent gets onRetry, the path, the three states and the context, so it
            // holds the same state objects that were given to the effect lambda.
            ChannelComponents.showTitledSection(null, paddingValues, new TypographyArgs(colorPalette, i3), 0L, ComposeUtils.rememberTransition(996587453, new FilePageContent(onRetry, path, mutableState2, context, mutableState22, mutableState23), composer), (UiComposer) composer, 24624, 9);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries the same arguments and the caller's original flags.
            endRestartGroup.block = new ScopeUpdateAction(viewModel, path, onRetry, changed, (byte) 2);
        }
    }

    /**
     * Entry screen that holds the navigation state: a saved stack of folder paths and an optional
     * selected path. With a selected path it shows showErrorDialog for that path; otherwise it
     * shows showFileDetails for the last folder. A back handler is enabled while a path is
     * selected or the stack holds more than one folder.
     */
    public static final void showFileEntry(
            NodeViewModel viewModel, ActionCallback onCreateConversation, Composer composer, int i) {
        int i2 = i;
        composer.startRestartGroup(1676679609);
        // viewModel uses 4/2 and onCreateConversation uses 32/16. The 19/18 test skips only when
        // both are unchanged and bit 1 is clear.
        int i3 = (composer.changedInstance(viewModel) ? 4 : 2) | i2 | (composer.changedInstance(onCreateConversation) ? 32 : 16);
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            ReadableState collectAsState = StateUtils.collectAsState(viewModel.serverIdFlow, composer);
            ReadableState collectAsState2 = StateUtils.collectAsState(viewModel.rootPathFlow, composer);
            // The group is keyed on the server id and root path together, so when either changes,
            // the state remembered inside it starts fresh.
            composer.startReplaceableGroupWith(676381649, composer.combine((String) collectAsState.getValue(), (String) collectAsState2.getValue()));
            Object[] objArr = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerKeys.Empty;
            if (rememberedValue == empty) {
                rememberedValue = new FolderStateFactory((byte) 22);
                composer.updateRememberedValue(rememberedValue);
            }
            // Both states come from StateCollector.collect with no inputs. Their factories are
            // remembered without a key, so they are created only on the group's first composition.
            MutableState2 mutableState2 = (MutableState2) StateCollector.collect(objArr, (ActionCallback) rememberedValue, composer, 48);
            Object[] objArr2 = new Object[0];
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new FolderStateFactory((byte) 23);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState2 mutableState22 = (MutableState2) StateCollector.collect(objArr2, (ActionCallback) rememberedValue2, composer, 48);
            // For example, a stack holding only the root with nothing selected gives false, so
            // back is not intercepted. A stack of root and one subfolder, or any selected path,
            // gives true.
            boolean z = ((String) mutableState22.getValue()) != null || ((List) mutableState2.getValue()).size() > 1;
            boolean changed = composer.changed(mutableState22) | composer.changed(mutableState2);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                // The back action is rebuilt when either state object changes, so it acts on the
                // current stack and selection.
                rememberedValue3 = new ResultStateAction(mutableState22, mutableState2, (byte) 13);
                composer.updateRememberedValue(rememberedValue3);
            }
            BackHandlers.backHandler(z, (ActionCallback) rememberedValue3, composer, 0, 0);
            String str = (String) mutableState22.getValue();
            if (str != null) {
                composer.startReplaceableGroup(-506579078);
                boolean changed2 = composer.changed(mutableState22);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed2 || rememberedValue4 == empty) {
                    rememberedValue4 = new ClearErrorAction(mutableState22, (byte) 6);
                    composer.updateRememberedValue(rememberedValue4);
                }
                // (i3 & 14) forwards the viewModel's change slot so the child can skip when the
                // viewModel is unchanged. onRetry here is a ClearErrorAction bound to the
                // selected-path state.
                showErrorDialog(viewModel, str, (ActionCallback) rememberedValue4, composer, (i3 & 14) | 8);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-506425039);
                // The folder shown is the last one opened (opening appends, back drops the last);
                // last() throws on an empty list, so the list must hold at least one path here.
                String str2 = (String) CollectionsKt.last((List) mutableState2.getValue());
                // Rebuilt when onCreateConversation's slot reports changed or the stack state
                // changes.
                boolean z2 = ((i3 & 112) == 32) | composer.changed(mutableState2);
                Object rememberedValue5 = composer.rememberedValue();
                if (z2 || rememberedValue5 == empty) {
                    rememberedValue5 = new StateActions(onCreateConversation, mutableState2, (byte) 12);
                    composer.updateRememberedValue(rememberedValue5);
                }
                ActionCallback actionCallback = (ActionCallback) rememberedValue5;
                boolean changed3 = composer.changed(mutableState2);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed3 || rememberedValue6 == empty) {
                    rememberedValue6 = new StateSetterAction(mutableState2, (byte) 1);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Callback3 callback3 = (Callback3) rememberedValue6;
                boolean changed4 = composer.changed(mutableState22);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed4 || rememberedValue7 == empty) {
                    rememberedValue7 = new StateSetterAction(mutableState22, (byte) 2);
                    composer.updateRememberedValue(rememberedValue7);
                }
                // The third argument is the StateActions built from onCreateConversation and the
                // stack. The fourth writes through the stack state, and the fifth writes through
                // the selected-path state. If the fifth sets a non-null path, the next composition
                // takes the single-path branch.
                showFileDetails(viewModel, str2, actionCallback, callback3, (Callback3) rememberedValue7, composer, 8 | (i3 & 14));
                composer.end(false);
            }
            // Closes the group keyed on server id and root path.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                showFileEntry(viewModel, onCreateConversation, (Composer) c, Bits.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Filled by getSearchIcon on its first call and null until then.
     */
    public static ImageVector cachedSearchIcon;

    /**
     * Returns the cached vector when present. Otherwise it builds the 24 by 24 path once, stores
     * it and returns it, so later calls share one ImageVector.
     */
    public static final ImageVector getSearchIcon() {
        ImageVector imageVector = cachedSearchIcon;
        if (imageVector != null) {
            return imageVector;
        }
        VectorIconBuilder builder =
                new VectorIconBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidFill fill = new SolidFill(ColorValues.iconDefault);
        PathCommands pathCommands = new PathCommands((byte) 1);
        // The first subpath traces the handle and the ring around a circle centred at 9.5,9.5. The
        // second closed subpath is the inner circle of radius 4.5 at the same centre.
        pathCommands.moveTo(15.5f, 14.0f);
        pathCommands.horizontalLineToRelative(-0.79f);
        pathCommands.lineToRelative(-0.28f, -0.27f);
        pathCommands.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
        pathCommands.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
        pathCommands.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
        pathCommands.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
        pathCommands.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
        pathCommands.lineToRelative(0.27f, 0.28f);
        pathCommands.verticalLineToRelative(0.79f);
        pathCommands.lineToRelative(5.0f, 4.99f);
        pathCommands.lineTo(20.49f, 19.0f);
        pathCommands.lineToRelative(-4.99f, -5.0f);
        pathCommands.close();
        pathCommands.moveTo(9.5f, 14.0f);
        pathCommands.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
        pathCommands.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
        pathCommands.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
        pathCommands.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
        pathCommands.close();
        VectorIconBuilder.addPath(builder, pathCommands.nodes, 0, fill, null, 1.0f, 0, 2, 14336);
        // The assignment and the return happen in one step, so the cache is set before the first
        // caller receives the icon.
        return cachedSearchIcon = builder.build();
    }

}
