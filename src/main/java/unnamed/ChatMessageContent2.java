/*
 * Composable body that lays out one chat message as a column: an optional header caption, an
 * optional collapsible sources section, one rendered item per content part, then a hidden-image
 * note, footer, header content and an optional action sheet. Each part is routed by its type, MIME
 * type and which of text, base64 data, artifact id or widget it carries. Every optional piece
 * opens and closes its own replace group with a fixed key even when it draws nothing, so the
 * composer sees the same group layout across recompositions. Click handlers are cached as
 * remembered values and rebuilt only when what they capture changes.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChatMessageContent2 implements Function2 {
    public final String header;
    public final boolean collapsible;
    public final String summary;
    /**
     * Parts are rendered in list order; when the message is collapsible their text also feeds the
     * sources section.
     */
    public final List<ContentBlock> parts;
    /**
     * When true, the sources section shows expanded whatever expandedState holds.
     */
    public final boolean forceReveal;
    /**
     * Holds a Boolean read as the expanded flag; the remembered setter writes into this same
     * state.
     */
    public final MutableState2 expandedState;
    /**
     * Number of images not rendered; a positive value adds a localized note, while zero or less
     * adds nothing.
     */
    public final int hiddenImageCount;
    public final String footer;
    public final Callback3 onCanvasOpen;
    /**
     * Compared to "assistant" only for canvas parts, so it must be non-null whenever a canvas part
     * is rendered.
     */
    public final String role;
    public final boolean isSelectable;
    public final boolean highlightLinks;
    public final String linkTarget;
    public final boolean isLinkEnabled;
    public final boolean useCompactLayout;
    public final SuspendFunction4 imageLoader;
    public final boolean canvasEditable;
    public final Function2 headerContent;
    public final Function2 actionContent;
    public final SpeechState imageGallery;
    public final Function2 imageContent;
    public final ComposableFunction canvasCallback;

    public ChatMessageContent2(final String header, final boolean collapsible, final String summary, final List<ContentBlock> parts, final boolean forceReveal, final MutableState2 expandedState, final int hiddenImageCount, final String footer, final String role, final Function2 headerContent, final SpeechState imageGallery, final Callback3 onCanvasOpen, final boolean isSelectable, final boolean highlightLinks, final String linkTarget, final boolean isLinkEnabled, final boolean useCompactLayout, final SuspendFunction4 imageLoader, final boolean canvasEditable, final Function2 imageContent, final ComposableFunction canvasCallback, final Function2 actionContent) {
        this.header = header;
        this.collapsible = collapsible;
        this.summary = summary;
        this.parts = parts;
        this.forceReveal = forceReveal;
        this.expandedState = expandedState;
        this.hiddenImageCount = hiddenImageCount;
        this.footer = footer;
        this.role = role;
        this.headerContent = headerContent;
        this.imageGallery = imageGallery;
        this.onCanvasOpen = onCanvasOpen;
        this.isSelectable = isSelectable;
        this.highlightLinks = highlightLinks;
        this.linkTarget = linkTarget;
        this.isLinkEnabled = isLinkEnabled;
        this.useCompactLayout = useCompactLayout;
        this.imageLoader = imageLoader;
        this.canvasEditable = canvasEditable;
        this.imageContent = imageContent;
        this.canvasCallback = canvasCallback;
        this.actionContent = actionContent;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UiComposer composer = (UiComposer)o;
        final int intValue = (int)o2;
        // The composer decides from the low two bits of the changed flags whether to run the body;
        // otherwise it skips to the group end and nothing below runs.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            // Column measure policy built from a 4.0 spacing spec and the default alignment.
            final ColumnPolicy policy = ModifierFactory.columnPolicy(new PaddingSpec(4.0f, true, new Logger3((byte)12)), EmptyMarker2.defaultAlignment, composer, 6);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final ScrollState3 localMap = composer.currentCompositionLocalMap();
            final Modifier3 modifier = ShapeFactory.materialize(composer, ModifierBase.instance);
            Node2.defaults.getClass();
            // Starts the column's layout node: a new node is created on first insertion and the
            // existing one reused afterwards, then its policy, locals, key hash and modifier are
            // set; everything emitted until the final end(true) becomes its child.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ActiveNode.factory);
            }
            else {
                composer.useNode();
            }
            Layout2.set(LayoutKeys.measurePolicy, composer, policy);
            Layout2.set(LayoutKeys.localMap, composer, localMap);
            Layout2.set(LayoutKeys.keyHash, composer, hashCode);
            Layout2.applyPending(composer);
            Layout2.set(LayoutKeys.modifier, composer, modifier);
            final String header = this.header;
            // With no header, nothing is drawn, but a group still opens and closes so later groups
            // keep their positions.
            if (header == null) {
                composer.startReplaceGroup(222162827);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(222162828);
                // Caption style copied with 12sp and 15sp text units and the header font weight.
                final Callback5 headerStyle = Callback5.copyStyle(((ThemeTokens)composer.consume(LocalProvider.themeTokens)).captionStyle, 0L, TextUnits.sp(12), FontWeightValue.headerWeight, null, 0L, TextUnits.sp(15), null, 0, 16646137);
                TextLabel.render(header, null, ((SizeInfo)composer.consume(LocalProvider.sizeInfo)).mutedText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            final boolean collapsible = this.collapsible;
            final String summary = this.summary;
            final List<ContentBlock> parts = this.parts;
            final Object empty = ComposerCompanion.empty;
            // The sources section appears only for collapsible messages with a non-blank summary;
            // it lists the non-null text of each part, so parts without text are left out.
            if (collapsible && !StringsKt.isBlank(summary)) {
                composer.startReplaceGroup(222498868);
                final ArrayList list = new ArrayList();
                final Iterator<ContentBlock> iterator = parts.iterator();
                while (iterator.hasNext()) {
                    final String text = ((ContentBlock)iterator.next()).text;
                    if (text != null) {
                        list.add(text);
                    }
                }
                final MutableState2 expandedState = this.expandedState;
                // forceReveal overrides a collapsed state: false with forceReveal true still shows
                // expanded.
                final boolean booleanValue = (boolean)expandedState.getValue() || this.forceReveal;
                final boolean changed = composer.changed(expandedState);
                final Object remembered = composer.rememberedValue();
                Object dispatchFunction;
                // The setter is reused while the same state object is passed, and rebuilt when it
                // changes or nothing has been remembered yet.
                if (!changed && remembered != empty) {
                    dispatchFunction = remembered;
                }
                else {
                    dispatchFunction = new BooleanStateSetter(expandedState);
                    composer.updateRememberedValue(dispatchFunction);
                }
                ChatMessageSectionsKt.showSourcesSection(list, summary, booleanValue, (Callback3)dispatchFunction, (ComposerScope) composer, 0);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(222811193);
                composer.end(false);
            }
            composer.startReplaceGroup(-824092701);
            // For each part the branches below are tested in order and the first match renders it.
            for (final Object next2 : parts) {
                final ContentBlock chatMessageContent = (ContentBlock)next2;
                final String type = chatMessageContent.type;
                final String mimeType = chatMessageContent.mimeType;
                final String artifactId = chatMessageContent.artifactId;
                final String fileName = chatMessageContent.fileName;
                final String base64 = chatMessageContent.base64;
                String text2 = chatMessageContent.text;
                // Thinking parts render even in collapsible messages; null text shows as empty.
                if (Objects2.areEqual(type, "thinking")) {
                    composer.startReplaceGroup(-608390132);
                    String thinkingText = text2;
                    if (thinkingText == null) {
                        thinkingText = "";
                    }
                    // The action is rebuilt when the callback or this part instance changes, so it
                    // captures the current pair.
                    final boolean callbackChanged = composer.changed(this.onCanvasOpen);
                    final boolean contentChanged = composer.changedInstance(chatMessageContent);
                    final Object remembered = composer.rememberedValue();
                    Object taskRunner;
                    if (!callbackChanged && !contentChanged && remembered != empty) {
                        taskRunner = remembered;
                    }
                    else {
                        taskRunner = new ThinkingTextAction(this.onCanvasOpen, chatMessageContent);
                        composer.updateRememberedValue(taskRunner);
                    }
                    ThinkingBlock.render(48, (ActionCallback)taskRunner, composer, null, thinkingText, false);
                    composer.end(false);
                }
                else if (Objects2.areEqual(type, "text") && !collapsible) {
                    composer.startReplaceGroup(-608075451);
                    if (text2 == null) {
                        text2 = "";
                    }
                    // The selection and link settings from the constructor apply only to these
                    // inline text parts.
                    ChatMessageTextKt.showLabelText(text2, ((SizeInfo)composer.consume(LocalProvider.sizeInfo)).bodyText, this.isSelectable, this.highlightLinks, this.linkTarget, this.isLinkEnabled, (ComposerScope) composer, 0);
                    composer.end(false);
                }
                else if (Objects2.areEqual(type, "text")) {
                    composer.startReplaceGroup(-607666592);
                    composer.end(false);
                }
                else {
                    final boolean useCompactLayout = this.useCompactLayout;
                    final SuspendFunction4 imageLoader = this.imageLoader;
                    // Audio and video need a non-blank artifact id to get a player; without one
                    // they fall through to a placeholder.
                    if (ChatMediaHelper.isAudio(chatMessageContent) && artifactId != null && !StringsKt.isBlank(artifactId)) {
                        composer.startReplaceGroup(-607574801);
                        ChatMediaHelper.audioPlayer(chatMessageContent, useCompactLayout, imageLoader, composer, 8);
                        composer.end(false);
                    }
                    else if (ChatMediaHelper.isVideo(chatMessageContent) && artifactId != null && !StringsKt.isBlank(artifactId)) {
                        composer.startReplaceGroup(-607251409);
                        ChatMediaHelper.videoPlayer(chatMessageContent, useCompactLayout, imageLoader, composer, 8);
                        composer.end(false);
                    }
                    else if (ChatMediaHelper.isAudio(chatMessageContent) || ChatMediaHelper.isVideo(chatMessageContent)) {
                        composer.startReplaceGroup(-606939952);
                        ChatMediaHelper.mediaPlaceholder(chatMessageContent, composer, 8);
                        composer.end(false);
                    }
                    else if (!StringExt.isEqual(type, "image") && (mimeType == null || !StringExt.startsWith(mimeType, "image/", true)) || base64 == null || StringsKt.isBlank(base64)) {
                        // Same image test using the artifact id: an image without base64 but with
                        // a non-blank artifact id is drawn from the artifact, e.g. type image,
                        // base64 null, artifact id a1.
                        if (!StringExt.isEqual(type, "image") && (mimeType == null || !StringExt.startsWith(mimeType, "image/", true)) || artifactId == null || StringsKt.isBlank(artifactId)) {
                            // Canvas widgets are drawn only for assistant messages; a canvas part
                            // from another role falls through to the attachment label.
                            if (Objects2.areEqual(type, "canvas") && this.role.equals("assistant")) {
                                composer.startReplaceGroup(-606150320);
                                final WidgetPayload widget = chatMessageContent.widget;
                                // A canvas part without a widget reports a failure and leaves
                                // invoke early, returning null instead of Unit.
                                if (widget == null) {
                                    Logger3.fail("Required value was null.");
                                    return null;
                                }
                                CanvasRenderer.render(widget, this.canvasEditable, this.canvasCallback, composer, 0);
                                composer.end(false);
                            }
                            else {
                                composer.startReplaceGroup(-605833655);
                                String attachmentLabel;
                                // Parts that are not images, media or canvas show only a label:
                                // the file name, or a localized Attachment when there is none.
                                if (fileName == null) {
                                    attachmentLabel = LocalizedStringsKt.localize("Attachment");
                                }
                                else {
                                    attachmentLabel = fileName;
                                }
                                final Callback5 labelStyle = ((ThemeTokens)composer.consume(LocalProvider.themeTokens)).secondaryStyle;
                                TextLabel.render(attachmentLabel, null, ((SizeInfo)composer.consume(LocalProvider.sizeInfo)).mutedText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                                composer.end(false);
                            }
                        }
                        else {
                            composer.startReplaceGroup(-606583111);
                            final String artifactId2 = chatMessageContent.artifactId;
                            final String alt = chatMessageContent.alt;
                            // Label priority: non-blank alt text, then file name, then a localized
                            // Image; a blank alt such as " " counts as missing.
                            String imageLabel;
                            if (alt != null) {
                                String altText;
                                if (!StringsKt.isBlank(alt)) {
                                    altText = alt;
                                }
                                else {
                                    altText = null;
                                }
                                if (altText == null) {
                                    if (fileName == null) {
                                        imageLabel = LocalizedStringsKt.localize("Image");
                                    }
                                    else {
                                        imageLabel = fileName;
                                    }
                                }
                                else {
                                    imageLabel = altText;
                                }
                            }
                            else if (fileName == null) {
                                imageLabel = LocalizedStringsKt.localize("Image");
                            }
                            else {
                                imageLabel = fileName;
                            }
                            // canvasEditable and imageContent are passed on to the artifact image
                            // as well.
                            AttachmentRenderer.artifactImage(artifactId2, imageLabel, this.canvasEditable, this.imageContent, composer, 0);
                            composer.end(false);
                        }
                    }
                    else {
                        composer.startReplaceGroup(-606778535);
                        // Drawn from the part's own base64 data together with its MIME type.
                        AttachmentRenderer.inlineImage(base64, mimeType, composer, 0);
                        composer.end(false);
                    }
                }
            }
            // Closes the group opened before the loop.
            composer.end(false);
            final int hiddenImageCount = this.hiddenImageCount;
            if (hiddenImageCount > 0) {
                composer.startReplaceGroup(225728045);
                // The count fills the omittedImageCount placeholder, e.g. 3 gives the note with 3
                // filled in.
                final String hiddenText = LocalizedStringsKt.localizeWithArgs("Additional images hidden: ${omittedImageCount}", hiddenImageCount);
                final Callback5 captionStyle = ((ThemeTokens)composer.consume(LocalProvider.themeTokens)).captionStyle;
                TextLabel.render(hiddenText, null, ((SizeInfo)composer.consume(LocalProvider.sizeInfo)).mutedText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(225970713);
                composer.end(false);
            }
            final String footer = this.footer;
            if (footer != null) {
                composer.startReplaceGroup(226012408);
                // The footer section also receives the role and all parts, not just the footer
                // text.
                AttachmentRenderer.footerSection(footer, this.role, this.parts, composer, 0);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(226136377);
                composer.end(false);
            }
            // headerContent runs on every pass of the body, after the footer rather than at the
            // top of the column.
            this.headerContent.invoke(composer, 0);
            final SpeechState imageGallery = this.imageGallery;
            if (imageGallery == null) {
                composer.startReplaceGroup(226199647);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(226199648);
                final SpeechStatus status = imageGallery.status;
                final Function2 actionContent = this.actionContent;
                // The action is rebuilt when actionContent, footer or summary changes, since it
                // captures all three.
                final boolean actionChanged = composer.changed(actionContent);
                final boolean footerChanged = composer.changed(footer);
                final boolean summaryChanged = composer.changed(summary);
                final Object remembered = composer.rememberedValue();
                Object storeWriteAction;
                if (!actionChanged && !footerChanged && !summaryChanged && remembered != empty) {
                    storeWriteAction = remembered;
                }
                else {
                    storeWriteAction = new StoreWriteAction(actionContent::invoke, footer, summary, (byte)1);
                    composer.updateRememberedValue(storeWriteAction);
                }
                // Only the gallery's status is passed on; the rest of imageGallery is not read
                // here.
                ChatMessageSectionsKt.showActionSheet(status, (ActionCallback)storeWriteAction, (ComposerScope) composer, 0);
                composer.end(false);
            }
            // end(true) closes the column node begun by startReusableNode.
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
