package unnamed;
import kotlin.Unit;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Single-argument function whose behaviour is chosen by {@link #type}.
 */
public final class ValueTransform implements Callback3
{
    public final byte type;

    public ValueTransform(byte type)
    {
        this.type = type;
    }

    @Override
    public final Object apply(Object input)
    {
        switch (type)
        {
            case 0:
                return AnimationFactory.createPair(((Boolean) ((StateBox) ((Composable) input)).getValue()));
            case 1:
                return ((Payload) input);
            case 2:
                Registry.register(((DisposableHolder) input));
                return Unit.INSTANCE;
            case 3:
                ((DisposableHolder) input).dispose();
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return (long) (Long) input;
            case 6:
                ((LayerDrawScope) input).drawContent2();
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                // Television devices report the leanback feature.
                ScrollState3 holder = (ScrollState3) input;
                final LocalKey contextKey = ContextKeys.CONTEXT;
                Context recvContext = (Context) CompositionLocals.current(holder, contextKey);
                return (!recvContext.getPackageManager().hasSystemFeature("android.software.leanback"))
                        ? PhoneFeatures.INSTANCE
                        : TvFeatures.INSTANCE;
            case 10:
                ContentProperties.configure(((ConfigHolder) input), 0);
                return Unit.INSTANCE;
            case 11:
                File file = (File) input;
                if (file.exists() && !file.delete())
                {
                    Logger4.warn("failed to delete temporary camera clip");
                    return null;
                }
                return Unit.INSTANCE;
            case 12:
                Flag value = ((Flag) input);
                value.getClass();
                return Boolean.TRUE;
            case 13:
                ((Composable) input).getClass();
                TransitionPair transition = new TransitionPair(Gradients.spring(SpringFactory.create(200, 0, null, 6), 2).then(Gradients.floatTween(0.92F, TransformOrigin.Center, SpringFactory.create(200, 0, null, 6))), Gradients.keyframes(SpringFactory.create(200, 0, null, 6), 2).then(Gradients.scaleTween(1.08F, TransformOrigin.Center, SpringFactory.create(200, 0, null, 6))));
                return transition;
            case 14:
                return CollectionsKt.flatten(((Iterable) ((Map.Entry) input).getValue()));
            case 15:
                List<String> list = (List) input;
                SessionRef parsed = AttachmentUtils.parseLocaleEntry(CollectionsKt.take(list, 5));
                String name = (String) CollectionsKt.getOrNull(5, list);
                String rawFlag = (String) CollectionsKt.getOrNull(6, list);
                String flag = (rawFlag == null || rawFlag.length() <= 0) ? null : rawFlag;
                return new LocaleEntry(parsed, flag, name);
            case 16:
                Map.Entry entry = (Map.Entry) input;
                return (!((Boolean) ((ActionCallback) entry.getValue()).get()).booleanValue());
            case 17:
                String codeRef = ((String) input);
                codeRef.getClass();
                return Unit.INSTANCE;
            case 18:
                ((Payload2) input).getClass();
                return Unit.INSTANCE;
            case 19:
                String line = ((String) input);
                line.getClass();
                return Unit.INSTANCE;
            case 20:
                return new Mutex();
            case 21:
                ContentBlock content = (ContentBlock) input;
                content.getClass();
                String trimmedType = StringsKt.trim(content.type).toString();
                Locale locale = Locale.ROOT;
                String lowerType = trimmedType.toLowerCase(locale);
                String rawText = content.text;
                String text = rawText == null ? null : StringsKt.trim(rawText).toString();
                if (text == null)
                {
                    text = "";
                }
                String rawMimeType = content.mimeType;
                String trimmedMimeType = rawMimeType == null ? null : StringsKt.trim(rawMimeType).toString();
                String mimeType = trimmedMimeType == null ? null : trimmedMimeType.toLowerCase(locale);
                if (mimeType == null)
                {
                    mimeType = "";
                }
                String rawFileName = content.fileName;
                String fileName = rawFileName == null ? null : StringsKt.trim(rawFileName).toString();
                if (fileName == null)
                {
                    fileName = "";
                }
                String rawArtifactId = content.artifactId;
                String artifactId = rawArtifactId == null ? null : StringsKt.trim(rawArtifactId).toString();
                if (artifactId == null)
                {
                    artifactId = "";
                }
                String rawUrl = content.url;
                String url = rawUrl == null ? null : StringsKt.trim(rawUrl).toString();
                if (url == null)
                {
                    url = "";
                }
                String rawOpenUrl = content.openUrl;
                String openUrl = rawOpenUrl == null ? null : StringsKt.trim(rawOpenUrl).toString();
                if (openUrl == null)
                {
                    openUrl = "";
                }
                String base64 = content.base64;
                List elements = ListFactory.asList(new String[]{lowerType, text, mimeType, fileName, artifactId, url, openUrl, base64 == null ? "" : String.valueOf(base64.hashCode())});
                return CollectionsKt.joinToString(elements, "", null, null, null, 62);
            case 22:
                ContentBlock chatContent = (ContentBlock) input;
                chatContent.getClass();
                return Objects2.areEqual(chatContent.type, "text");
            case 23:
                ContentBlock messageContent = (ContentBlock) input;
                messageContent.getClass();
                return messageContent.text;
            case 24:
                String id = (String) input;
                id.getClass();
                return StringExt.startsWith(id, "openclaw-inline-widget-", false);
            case 25:
                ((Long) input).getClass();
                return Unit.INSTANCE;
            case 26:
                // Decodes a numeric or named character reference, or keeps the matched text.
                MatcherWrapper match = (MatcherWrapper) input;
                match.getClass();
                String decoded;
                Integer validCodePoint;
                Matcher matcher = match.matcher;
                String numeric = (String) ((MatchGroups) match.getGroups()).get(1);
                if (numeric.length() > 0)
                {
                    boolean hex = numeric.length() > 0 && ArrayUtils.charsEqual(numeric.charAt(0), 'x', true);
                    int radix = hex ? 16 : 10;
                    if (hex)
                    {
                        numeric = StringsKt.drop(1, numeric);
                    }
                    Integer codePoint = StringExt.toIntOrNullRadix(radix, numeric);
                    if (codePoint == null)
                    {
                        String group = matcher.group();
                        group.getClass();
                        decoded = group;
                    }
                    else
                    {
                        if (!Character.isValidCodePoint(codePoint.intValue()))
                        {
                            validCodePoint = null;
                        }
                        else
                        {
                            validCodePoint = codePoint;
                        }
                        char[] chars = null;
                        if (validCodePoint != null)
                        {
                            chars = Character.toChars(validCodePoint.intValue());
                        }
                        if (chars == null)
                        {
                            String group2 = matcher.group();
                            group2.getClass();
                            decoded = group2;
                        }
                        else
                        {
                            decoded = new String(chars);
                        }
                    }
                }
                else
                {
                    String entityName = (String) ((MatchGroups) match.getGroups()).get(2);
                    String lowerCase = HashUtils.lowercase(Locale.US, entityName, Locale.US);
                    switch (lowerCase)
                    {
                        case "lt":
                            return "<";
                        case "gt":
                            return ">";
                        case "quot":
                            return "\"";
                        case "apos":
                            return "'";
                        case "amp":
                            return "&";
                        case "nbsp":
                            return " ";
                        default:
                            String group3 = matcher.group();
                            group3.getClass();
                            decoded = group3;
                    }
                }
                return decoded;
            case 27:
                ContentBlock contentItem = (ContentBlock) input;
                contentItem.getClass();
                return Objects2.areEqual(contentItem.type, "text");
            case 28:
                ContentBlock contentPart = (ContentBlock) input;
                contentPart.getClass();
                String body = contentPart.text;
                if (body == null || !(!StringsKt.isBlank(body)))
                {
                    body = null;
                }
                if (body == null)
                {
                    return null;
                }
                return MarkdownRenderer.stripMarkdown(body);
            default:
                ((MatcherWrapper) input).getClass();
                return "\\vert";
        }

    }
}
