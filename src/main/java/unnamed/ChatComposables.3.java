package unnamed;
import android.graphics.Bitmap;
import android.util.Base64;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class ChatComposables {
    public static final List sharedList;
    public static final ValueHolder sharedHolder;

    /**
     * An explicitly set option counts as on when any of its entries is something other than "off";
     * an unset option falls back to the given default.
     */
    public static final boolean isSettingOn(OptionSetting setting, boolean fallback) {
        if (setting.isSet) {
            List entries = setting.entries;
            // An explicitly set option with no entries counts as off.
            if (!entries.isEmpty()) {
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    String value = CharSequences.trim(((OptionEntry) iterator.next()).value).toString();
                    Locale locale = Locale.US;
                    // Lowercasing with Locale.US keeps the comparison independent of the device
                    // locale, so " OFF " and "Off" both count as off.
                    String lower = value.toLowerCase(locale);
                    if (!lower.equals("off")) {
                        return true;
                    }
                }
            }
            return false;
        }
        return fallback;
    }

    public static final void AttachmentPreview(AttachmentItem preview, ActionCallback onRemove, Callback3 onOpen, Composer composer, int modifier) {
        int flags = modifier;

        composer.startRestartGroup(-943550250);
        // Each parameter owns its own bits in flags: the higher value marks it as changed and the
        // lower one as unchanged.
        flags |= (composer.changed(preview) ? 4 : 2);
        flags |= (composer.changedInstance(onRemove) ? 32 : 16);
        flags |= (composer.changedInstance(onOpen) ? 256 : 128);

        // 0x93 keeps bit 0 plus the "unchanged" bits 2, 16 and 128; the body is skipped only when
        // all three parameters reported unchanged (2 + 16 + 128 = 146).
        if (!composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            composer.skipToGroupEnd();
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
                // On a skip the update block is still registered with the original modifier, so a
                // later recomposition gets the same arguments.
                scope.updateBlock = new LambdaCallback(preview, onRemove, onOpen, modifier, (byte) 8);
            }
            return;
        }

        String imageSource = preview.previewBase64;
        boolean imageChanged = composer.changed(imageSource);
        Object bitmap = composer.rememberedValue();

        UiConstant iConst = ComposerEmpty.EMPTY;

        // The decode runs only when the base64 text changed or nothing has been remembered yet, so
        // recompositions with the same preview reuse the bitmap.
        if (imageChanged || bitmap == iConst) {
            if (imageSource != null) {
                BitmapDecoderCompanion decoderCompanion = BitmapDecoder.companion;
                // Previews longer than 307200 characters of base64 are not decoded
                if (imageSource.length() > 307200) {
                    bitmap = null;
                } else {
                    // Flag 0 is Base64.DEFAULT; malformed base64 makes decode throw
                    // IllegalArgumentException out of this composable.
                    byte[] bytes = Base64.decode(imageSource, 0);
                    bitmap = BitmapDecoder.decode(bytes);
                }
            } else {
                bitmap = null;
            }
            // A null result is remembered too, so an oversized or absent preview is not retried
            // until the text changes.
            composer.updateRememberedValue(bitmap);
        }

        Bitmap loadedBitmap = (Bitmap) bitmap;
        boolean isImage = StringPrefix.startsWith(preview.mimeType, "image/", false);
        ImagePainter preloadedImage;

        if (isImage) {
            // Both branches open a replace group with a distinct key, the empty one included, so
            // slots stay aligned when the mime type switches between image and non-image.
            composer.startReplaceGroup(-513679487);
            preloadedImage = ImagePainters.rememberPainter(preview.uri, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1255852487);
            composer.end(false);
            preloadedImage = null;
        }

        // Remembered values are read in call order; these three must keep their order and stay
        // unconditional across compositions.
        Object removingState = composer.rememberedValue();
        if (removingState == iConst) {
            removingState = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(removingState);
        }
        StateHolder removing = (StateHolder) removingState;

        Object errorStateRaw = composer.rememberedValue();
        if (errorStateRaw == iConst) {
            errorStateRaw = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(errorStateRaw);
        }
        StateHolder errorState = (StateHolder) errorStateRaw;

        // Kept without keys; it captures the remembered removing state, which keeps the same
        // instance for as long as this composable stays in the composition.
        Object onRemoveClickRaw = composer.rememberedValue();
        if (onRemoveClickRaw == iConst) {
            onRemoveClickRaw = new DispatchFunction(removing, (byte) 7);
            composer.updateRememberedValue(onRemoveClickRaw);
        }
        Callback3 onRemoveClick = (Callback3) onRemoveClickRaw;

        Modifier3 containerMod = PositionModifiers.observe(BaseModifier.INSTANCE, onRemoveClick);

        ComposableLambdaX contentLambda = ComposableLambdaFactory.rememberTransition(
            -365103179,
            new QrSetupLambda(isImage, preloadedImage, preview, loadedBitmap, onRemove, errorState),
            composer
        );

        if (onOpen != null && isImage) {
            composer.startReplaceGroup(1258381096);
            ((ColorSchemeHolder) composer.consume(LocalColors.shapes)).getClass();
            RoundedShape shape = ColorScheme3.roundedCorner(18f);
            long color = ((TypographyScheme) composer.consume(LocalColors.colors)).containerColor;
            long strokeColor = ((TypographyScheme) composer.consume(LocalColors.colors)).contentColor;
            BorderStrokeSpec strokeWidth = DelayUtils.border(
                1.0f,
                ((TypographyScheme) composer.consume(LocalColors.colors)).outlineColor
            );

            // 0x380 isolates onOpen's bits, and 256 means it changed, so the click callback is
            // rebuilt only then.
            boolean cbChanged = (flags & 0x380) == 256;
            Object cb1Raw = composer.rememberedValue();

            if (cbChanged || cb1Raw == iConst) {
                cb1Raw = new StatusCallback(onOpen, errorState, removing, (byte) 0);
                composer.updateRememberedValue(cb1Raw);
            }
            ActionCallback cb1 = (ActionCallback) cb1Raw;

            ComposableLambdaX errorContent = ComposableLambdaFactory.rememberTransition(
                -1901570256,
                new ContentLambda(contentLambda, (byte) 4),
                composer
            );

            ContentMeasurer.clickableCard(
                cb1, containerMod, false,
                shape, color, strokeColor, 0.0f, 0.0f,
                strokeWidth, null,
                errorContent, composer, 48, 708
            );
            composer.end(false);
        } else {
            composer.startReplaceGroup(1258938352);
            ((ColorSchemeHolder) composer.consume(LocalColors.shapes)).getClass();
            RoundedShape shape2 = ColorScheme3.roundedCorner(18f);

            long color2 = ((TypographyScheme) composer.consume(LocalColors.colors)).containerColor;
            long strokeColor2 = ((TypographyScheme) composer.consume(LocalColors.colors)).contentColor;

            BorderStrokeSpec strokeWidth2 = DelayUtils.border(
                1.0f,
                ((TypographyScheme) composer.consume(LocalColors.colors)).outlineColor
            );

            ComposableLambdaX errorContent2 = ComposableLambdaFactory.rememberTransition(
                -1045139017,
                new ContentLambda(contentLambda, (byte) 5),
                composer
            );

            ContentMeasurer.card(
                containerMod, shape2,
                color2, strokeColor2, 0.0f, 0.0f,
                strokeWidth2, errorContent2, composer, 12582918, 48
            );
            composer.end(false);
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LambdaCallback(preview, onRemove, onOpen, modifier, (byte) 8);
        }
    }

    public static final boolean readBoolean(StateHolder state) {
        // A null state value throws NullPointerException on unboxing.
        return (Boolean) state.getValue();
    }

    public static final TextStyleSpec compactTextStyle(Composer composer) {
        TextStyleSpec base = ((ColorScheme2) composer.consume(LocalColors.typography)).bodyStyle;
        long fontSize = TextUnits.sp(14);
        long lineHeight = TextUnits.sp(18);
        return TextStyleSpec.copy(base, 0L, fontSize, TextWeights.emphasis, null, 0L, lineHeight, null, 0, 16646137);
    }

    public static final void AttachmentStrip(List items, boolean isUploading, Callback3 onRemoveAttachment, BiCallback onOpenAttachment, Composer composer, int modifier) {
        int flags = modifier;

        composer.startRestartGroup(-640317404);
        flags |= (composer.changed(items) ? 4 : 2);
        flags |= (composer.changedBoolean(isUploading) ? 32 : 16);
        flags |= (composer.changedInstance(onRemoveAttachment) ? 256 : 128);
        flags |= (composer.changedInstance(onOpenAttachment) ? 2048 : 1024);

        // Same rule for four parameters: 1170 = 2 + 16 + 128 + 1024, so the strip is skipped only
        // when none of them changed.
        if (!composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            composer.skipToGroupEnd();
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateBlock = new ItemLambda(items, isUploading, onRemoveAttachment, onOpenAttachment, modifier, (byte) 4);
            }
            return;
        }

        BaseModifier width = BaseModifier.INSTANCE;

        Modifier3 sizeModifier = SizeModifiers.fillWidth(width, 1f);

        Modifier3 scrollModifier = ContentPaddings.scroll(sizeModifier, ContentPaddings.rememberScrollPosition(composer), false);

        ListState scrollState = RememberedPairs.rememberPair(
            new PaddingSpec(6.0f, true, new Logger4((byte) 12)),
            UiConstant.centerVertically, composer, 54
        );

        int contLayoutId = Long.hashCode(composer.compoundKeyHash);
        ScrollState3 scrollConstraints = composer.currentCompositionLocalMap();
        Modifier3 containerModifier = ShapeFactory.materialize(composer, scrollModifier);
        Node2.companion.getClass();
        composer.startReusableNode();

        // A new node is created only while inserting; otherwise the existing node is reused and
        // only updated below.
        if (composer.inserting) {
            composer.createNode(NodeFactories.constructor);
        } else {
            composer.useNode();
        }

        Layout2.update(LayoutKeys.setMeasurePolicy, composer, scrollState);
        Layout2.update(LayoutKeys.setLocalMap, composer, scrollConstraints);
        Integer layoutKey = contLayoutId;
        Layout2.update(LayoutKeys.setCompositeKeyHash, composer, layoutKey);
        Layout2.commit(composer);

        Iterator itemModifiers = StringFormatter.beginItems(composer, containerModifier, LayoutKeys.setModifier, -226009448, items);

        while (itemModifiers.hasNext()) {
            AttachmentItem attachment = (AttachmentItem) itemModifiers.next();
            // Keyed by attachment id so that remembered callbacks follow each item when the list
            // is reordered.
            composer.startMovableGroup(-1901374767, attachment.id);

            // Uses the non-short-circuit | so changedInstance(attachment) runs on every pass; its
            // slot is read by position, so skipping the call would shift every later remembered
            // value.
            boolean isError = (flags & 0x380) == 256 | composer.changedInstance(attachment);
            Object errorState = composer.rememberedValue();
            UiConstant empty = ComposerEmpty.EMPTY;

            if (isError || errorState == empty) {
                errorState = new ToolCallCallback(onRemoveAttachment, attachment, (byte) 3);
                composer.updateRememberedValue(errorState);
            }
            ActionCallback onErrorClick = (ActionCallback) errorState;

            // 0x1c00 isolates onOpenAttachment's bits, and 2048 means it changed.
            boolean isRetry = (flags & 0x1c00) == 2048 | composer.changedInstance(attachment);
            Object onRetryClick = composer.rememberedValue();

            if (isRetry || onRetryClick == empty) {
                onRetryClick = new AttachmentLambda(onOpenAttachment, attachment, (byte) 29);
                composer.updateRememberedValue(onRetryClick);
            }

            // Passes 0 so the preview works out its own change flags.
            AttachmentPreview(attachment, onErrorClick, (Callback3) onRetryClick, composer, 0);
            composer.end(false);
        }

        composer.end(false);

        if (isUploading) {
            composer.startReplaceGroup(1583940453);
            Modifier3 progressMod = SizeModifiers.size(width, 16.0f);
            long dividerColor = ((TypographyScheme) composer.consume(LocalColors.colors)).accentColor;
            ProgressIndicators.circular(progressMod, dividerColor, 2.0f, 0L, 0, 0.0f, composer, 390, 56);

            String statusText = StringResolver.getAppString("Preparing attachments");
            TextStyleSpec color = ((ColorScheme2) composer.consume(LocalColors.typography)).labelStyle;
            long textColor = ((TypographyScheme) composer.consume(LocalColors.colors)).secondaryTextColor;
            TextLabels.text(statusText, null, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, color, composer, 0, 0, 131066);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1584245090);
            composer.end(false);
        }

        // Closes the node begun with startReusableNode.
        composer.end(true);

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemLambda(items, isUploading, onRemoveAttachment, onOpenAttachment, modifier, (byte) 4);
        }
    }

    public static final List readList(StateHolder state) {
        return (List) state.getValue();
    }

    /** Formats a finite, non-negative cost in dollars, with more decimals for small amounts. */
    public static final String formatCost(Double value) {
        // Null, NaN, infinite and negative values all collapse to null and are shown as an em
        // dash.
        Double finiteValue = value != null && !java.lang.Double.isNaN(value.doubleValue()) && !java.lang.Double.isInfinite(value.doubleValue()) && value.doubleValue() >= 0.0 ? value : null;

        if (finiteValue == null) {
            return "\u2014";
        }

        // For example, 0 gives "$0.00", 0.0042 gives "$0.0042", 0.125 gives "$0.125" and 12.5
        // gives "$12.50".
        String pattern = finiteValue == 0.0 ? "%.2f"
                        : finiteValue < 0.01 ? "%.4f"
                        : finiteValue < 1.0 ? "%.3f"
                        : "%.2f";

        // Locale.US forces a period as the decimal separator whatever the device locale.
        return "$".concat(String.format(Locale.US, pattern, Arrays.copyOf(new Object[]{finiteValue}, 1)));
    }

    public static final void AttachmentSheet(Attachment bundle, List urls, boolean metaFlag, ActionCallback onRefresh, Callback3 onAttach, Composer composer, int modifier) {
        int flags = modifier;

        composer.startRestartGroup(-1687256196);
        flags |= (composer.changedInstance(bundle) ? 4 : 2);
        flags |= (composer.changed(urls) ? 32 : 16);
        flags |= (composer.changedBoolean(metaFlag) ? 256 : 128);
        flags |= (composer.changedInstance(onRefresh) ? 2048 : 1024);
        flags |= (composer.changedInstance(onAttach) ? 16384 : 8192);

        // 0x2493 keeps bit 0 plus the "unchanged" bit of each of the five parameters; 9362 means
        // all five came in unchanged, which is the only case where the body may be skipped.
        if (!composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            composer.skipToGroupEnd();
        } else {
            Modifier3 container = InsetModifiers.rememberInsets(bundle.padding, composer);
            SheetController animator = MathUtils.rememberController(composer, 6, 2);
            long surfaceColor = ((TypographyScheme) composer.consume(LocalColors.colors)).backgroundColor;
            long primaryColor = ((TypographyScheme) composer.consume(LocalColors.colors)).contentColor;

            // Moves onRefresh's change bits (1024/2048) down to the callee's first-parameter bits
            // (2/4); a changed onRefresh gives 2048 >> 9 = 4.
            int probeFlags = (flags >> 9) & 0xe;
            ComposableLambdaX card = ComposableLambdaFactory.rememberTransition(
                    -1513371558, new AttachmentListLambda(urls, onAttach, metaFlag), composer);

            MathUtils.show(onRefresh, container, animator, 0.0f, false, null,
                    surfaceColor, primaryColor, 0L, null, null, null,
                    card, composer, probeFlags, 3072, 7992);
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope == null) return;
        scope.updateBlock = new PairingScreenLambda(bundle, urls, metaFlag, onRefresh, onAttach, modifier);
    }

    public static final Set readSet(StateHolder state) {
        return (Set) state.getValue();
    }

    public static String formatCountOrDash(Long value) {
        // Counts use the device locale, unlike costs, so grouping follows the user's settings.
        Locale locale = Locale.getDefault();
        // Null or negative counts, and a null result from formatCount, all end up as an em dash.
        Long finiteValue = (value != null && (value.longValue() >= 0)) ? value : null;
        String result = (finiteValue != null) ? TurnRecapSupport.formatCount(finiteValue.longValue(), locale) : null;
        return result != null ? result : "\u2014";
    }
}
