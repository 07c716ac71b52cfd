/*
 * Pulls the readable text out of a chat message given as a JSON element. extractAssistantText
 * accepts only objects whose role reads exactly assistant. Primitive content is trimmed and
 * returned, while array content is reduced part by part to trimmed strings that are joined with
 * newlines. A part counts when it is itself plain text, or when it is an object whose trimmed,
 * lowercased type is in textPartTypes and whose text field is non-empty after trimming. Every
 * other shape, including whitespace-only text, yields null.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonArray;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

public abstract class MessageTextExtractor {
    /**
     * Includes the empty string, so a part with a missing or blank type is treated as text; types
     * are compared after trimming and lowercasing, so " Output_Text " matches output_text.
     */
    public static final Set textPartTypes;

    /** Returns the trimmed text of an assistant message, or null if there is none. */
    public static String extractAssistantText(JsonElement message) {
        JsonObject result;
        if (message instanceof JsonObject) {
            result = (JsonObject)message;
        } else {
            result = null;
        }
        // The role is compared without trimming or case folding, unlike the part types below.
        if (result != null && Objects2.areEqual(FileTypeUtils.describeIfPresent((JsonElement)result.get("role")), "assistant")) {
            JsonElement contentValue = (JsonElement)result.get("content");
            if (contentValue instanceof JsonPrimitive) {
                String textResult = FileTypeUtils.describeIfPresent(contentValue);
                if (textResult != null) {
                    String trimmed = StringsKt.trim(textResult).toString();
                    // Whitespace-only content falls through to the final null instead of returning
                    // an empty string.
                    if (trimmed != null && trimmed.length() > 0) {
                        return trimmed;
                    }
                }
            } else if (contentValue instanceof JsonArray) {
                Iterable parts = (Iterable)contentValue;
                ArrayList texts = new ArrayList<>();
                for (JsonElement part : (Iterable<JsonElement>)parts) {
                    String text;
                    // Leaving this labelled block with break keeps the part's plain-text value;
                    // running off its end leaves text as the object-part result or null.
                    resolved: {
                        // A part may be plain text itself
                        String raw = FileTypeUtils.describeIfPresent(part);
                        if (raw != null) {
                            text = StringsKt.trim(raw).toString();
                            if (text != null) {
                                if (text.length() <= 0) {
                                    text = null;
                                }
                                if (text != null) {
                                    break resolved;
                                }
                            }
                        }
                        // Otherwise an object whose type is a text type and which has a "text" field
                        JsonObject partMap;
                        if (part instanceof JsonObject) {
                            partMap = (JsonObject)part;
                        } else {
                            partMap = null;
                        }
                        if (partMap != null) {
                            String typeValue = FileTypeUtils.describeIfPresent((JsonElement)partMap.get("type"));
                            String trimmedType;
                            String resolvedType;
                            if (typeValue != null && (trimmedType = StringsKt.trim(typeValue).toString()) != null) {
                                resolvedType = trimmedType.toLowerCase(Locale.ROOT);
                            } else {
                                resolvedType = null;
                            }
                            // A missing type becomes the empty string, which the set accepts.
                            if (resolvedType == null) {
                                resolvedType = "";
                            }
                            String textValue;
                            // A part is dropped when its type is not listed, its text field is
                            // absent, or its trimmed text is empty; for example, type "image" with
                            // text "c" is dropped.
                            if (!textPartTypes.contains(resolvedType) || (textValue = FileTypeUtils.describeIfPresent((JsonElement)partMap.get("text"))) == null
                                    || (text = StringsKt.trim(textValue).toString()) == null || text.length() <= 0) {
                                text = null;
                            }
                        } else {
                            text = null;
                        }
                    }
                    if (text != null) {
                        texts.add(text);
                    }
                }

                ArrayList nonEmpty = new ArrayList<>();
                int size = texts.size();
                int index = 0;
                while (index < size) {
                    Object element = texts.get(index);
                    index++;
                    if (((String)element).length() > 0) {
                        nonEmpty.add(element);
                    }
                }

                // Parts resolved to "a" and "b" give "a\nb". If nothing survives, the joined
                // string is blank and null is returned.
                String joined = CollectionsKt.joinToString(nonEmpty, "\n", null, null, null, 62);
                if (!StringsKt.isBlank(joined)) {
                    return joined;
                }
            }
        }

        return null;
    }

    static {
        textPartTypes = ArrayUtils2.setOf(new String[]{"", "text", "input_text", "output_text"});
    }
}
