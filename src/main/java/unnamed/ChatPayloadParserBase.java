package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The part of ChatPayloadParser that reads a tool call or tool result (parseToolEvent), a media block
 * (parseMediaBlock), the gateway's command list (parseCommandList) and the JSON helpers they use, moved unchanged out of ChatPayloadParser, which
 * extends this class and so still offers them under its own name.
 */
public abstract class ChatPayloadParserBase {

   /** The reconnect's backoff (RepositoryViews.reconnect), moved unchanged out of ChatPayloadParser: 1000, 2000 and 4000 ms. */
   public static final long[] backoffDelaysMs = new long[]{1000L, 2000L, 4000L};

   /**
    * Builds a toolResult block when includeResult is set, otherwise a toolCall block. Returns null
    * only when neither a name nor a call id is found under any alias.
    */
   public static final ContentBlock parseToolEvent(JsonObject event, boolean includeResult) {
      String toolName = null;
      Iterator nameKeys = CollectionsKt.i(new String[]{"name", "toolName", "tool_name"}).iterator();
      while (toolName == null && nameKeys.hasNext()) {
         String raw = getStringValue(event.get((String) nameKeys.next()));
         if (raw != null) {
            String trimmed = StringsKt.k0(raw).toString();
            toolName = trimmed.length() > 0 ? trimmed : null;
         }
      }

      if (toolName == null) {
         toolName = "";
      }

      String toolCallId = null;
      Iterator idKeys = CollectionsKt.i(new String[]{"toolCallId", "tool_call_id", "toolUseId", "tool_use_id", "callId", "id"}).iterator();
      while (toolCallId == null && idKeys.hasNext()) {
         String raw = getStringValue(event.get((String) idKeys.next()));
         if (raw != null) {
            String trimmed = StringsKt.k0(raw).toString();
            toolCallId = trimmed.length() > 0 ? trimmed : null;
         }
      }

      if (toolName.length() == 0 && toolCallId == null) {
         return null;
      }

      // The first key that is present wins even if its value is not an object. Args then stay null
      // without trying the later aliases.
      JsonElement argsElement = event.get("arguments");
      if (argsElement == null) {
         argsElement = event.get("input");
         if (argsElement == null) {
            argsElement = event.get("args");
         }
      }

      JsonObject args = asJsonObject(argsElement);
      String resultText;
      if (includeResult) {
         // The same applies here: a present content shadows result and text even if it yields no
         // text.
         JsonElement content = event.get("content");
         if (content == null) {
            content = event.get("result");
            if (content == null) {
               content = event.get("text");
            }
         }

         String rawResult;
         if (content instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) content;
            // An JsonNull primitive yields no result text.
            rawResult = primitive instanceof JsonNull ? null : primitive.getContent();
         } else if (content instanceof JsonArray) {
            StringBuilder builder = new StringBuilder();
            // Parts without usable text are skipped. The remaining parts are joined with single
            // newlines.
            for (JsonElement part : ((JsonArray) content)) {
               JsonObject partObj = asJsonObject(part);
               String text = getStringValue(partObj != null ? partObj.get("text") : null);
               if (text == null) {
                  continue;
               }

               String trimmed = StringsKt.k0(text).toString();
               if (trimmed.length() <= 0) {
                  continue;
               }

               if (builder.length() > 0) {
                  builder.append('\n');
               }

               // Stop one char past the limit so the later truncation adds the ellipsis
               int remaining = 20001 - builder.length();
               if (remaining < 0) {
                  remaining = 0;
               }

               builder.append(StringsKt.i0(remaining, trimmed));
               if (builder.length() > 20000) {
                  break;
               }
            }

            rawResult = builder.toString();
            if (rawResult.length() <= 0) {
               rawResult = null;
            }
         } else if (content instanceof JsonObject) {
            JsonObject map = (JsonObject) content;
            rawResult = getStringValue(map.get("text"));
            if (rawResult == null) {
               rawResult = getStringValue(map.get("content"));
            }
         } else {
            rawResult = null;
         }

         resultText = truncateText(20000, rawResult);
      } else {
         resultText = null;
      }

      String type = includeResult ? "toolResult" : "toolCall";
      // A call identified only by its id is labelled tool.
      String name = toolName.length() == 0 ? "tool" : toolName;
      String summary = null;
      // The summary uses the first key in this priority order with a non-empty value, capped at
      // 600 characters. markdown and plan never appear in it.
      if (args != null) {
         Iterator summaryKeys = CollectionsKt.i(new String[]{"command", "cmd", "path", "filePath", "query", "url", "target",
                                                   "description"}).iterator();
         while (summaryKeys.hasNext()) {
            String key = (String) summaryKeys.next();
            String value = truncateText(600, getStringValue(args.get(key)));
            if (value != null) {
               summary = key + ": " + value;
               break;
            }
         }
      }

      // Only a value equal to JsonPrimitive(true) sets the flag; an absent or different value
      // means false.
      boolean isError = Objects2.areEqual(event.get("isError"), JsonElementKt.JsonPrimitive(Boolean.TRUE));
      JsonObject details;
      if (args == null) {
         details = null;
      } else {
         Map detailMap = new LinkedHashMap<>();
         for (Object keyItem : CollectionsKt.i(new String[]{"command", "cmd", "path", "filePath", "query", "url", "target",
                                                  "description", "markdown"})) {
            String key = (String) keyItem;
            String value = truncateText(600, getStringValue(args.get(key)));
            if (value != null) {
               detailMap.put(key, JsonElementKt.JsonPrimitive(value));
            }
         }

         Object planElement = args.get("plan");
         JsonArray plan = planElement instanceof JsonArray ? (JsonArray) planElement : null;
         if (plan != null) {
            ArrayList steps = new ArrayList<>();
            Iterator planItems = CollectionsKt.e0(plan, 50).iterator();
            while (planItems.hasNext()) {
               JsonObject stepObj = asJsonObject((JsonElement) planItems.next());
               if (stepObj == null) {
                  continue;
               }

               String step = truncateText(600, getStringValue(stepObj.get("step")));
               if (step == null) {
                  continue;
               }

               String status = getStringValue(stepObj.get("status"));
               // Steps without text, or with any status other than these three exact strings, are
               // dropped.
               if (status == null || !kotlin.collections.ArraysKt.toSet(new String[]{"pending", "in_progress", "completed"}).contains(status)) {
                  continue;
               }

               LinkedHashMap stepMap = new LinkedHashMap<>();
               JsonMapWriter.putString(step, stepMap, "step");
               JsonMapWriter.putString(status, stepMap, "status");
               steps.add(new JsonObject(stepMap));
            }

            // The plan key is written even when every step was dropped, so an empty plan array
            // still makes details non-null.
            detailMap.put("plan", new JsonArray(steps));
         }

         JsonObject detailObj = new JsonObject(detailMap);
         details = !detailMap.isEmpty() ? detailObj : null;
      }

      ProgressUpdate toolInfo = new ProgressUpdate(toolCallId, name, summary, resultText, isError, details);
      return new ContentBlock(type, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    toolInfo, 32766);
   }

   public static final JsonObject asJsonObject(JsonElement element) {
      return element instanceof JsonObject ? (JsonObject) element : null;
   }

   public static final String getStringValue(JsonElement element) {
      // JsonNull values can also be JsonPrimitive instances, so this check must come first or they would yield
      // text.
      if (element instanceof JsonNull) {
         return null;
      }

      if (element instanceof JsonPrimitive) {
         return ((JsonPrimitive) element).getContent();
      }

      return null;
   }

   public static final String truncateText(int maxChars, String text) {
      if (text != null) {
         String trimmed = StringsKt.k0(text).toString();
         if (trimmed.length() > 0) {
            if (trimmed.length() <= maxChars) {
               return trimmed;
            }

            return cf3.l(StringsKt.m0(StringsKt.i0(maxChars, trimmed)).toString(), "\u2026");
         }
      }

      return null;
   }

   /**
    * Group 1 is the 36-character id segment. Its characters are only loosely checked here, so
    * extractArtifactUuid validates it again. An optional query string is allowed after /full.
    */
   public static final CompiledPattern outgoingMediaPattern =
      new CompiledPattern("^/api/chat/media/outgoing/[^/]+/([0-9a-fA-F-]{36})/full(?:\\?.*)?$");

   public static final Long asLong(JsonElement element) {
      if (element instanceof JsonPrimitive) {
         return kotlin.text.StringsKt.toLongOrNull(((JsonPrimitive) element).getContent());
      }

      return null;
   }

   public static final String buildInboundMediaKey(String mediaUrl) {
      if (mediaUrl != null) {
         String trimmed = StringsKt.k0(mediaUrl).toString();
         if (StringsKt.q(trimmed, "media://inbound/", true)) {
            return "inbound_media_image:".concat(trimmed);
         }
      }

      return null;
   }

   public static final String extractArtifactUuid(String url) {
      if (url != null) {
         String trimmed = StringsKt.k0(url).toString();
         MatcherWrapper match = outgoingMediaPattern.matchEntire(trimmed);
         if (match != null) {
            Object parsed;
            try {
               // The captured segment can still be an invalid UUID. Any parse failure makes the
               // whole URL yield null, and a success returns UUID's canonical string form.
               parsed = UUID.fromString((String) match.groupValues().get(1)).toString();
            } catch (Throwable e) {
               parsed = new ResultFailure(e);
            }

            return parsed instanceof ResultFailure ? null : (String) parsed;
         }
      }

      return null;
   }

   public static final ContentBlock parseMediaBlock(JsonObject block, String type, String fallbackName) {
      String url = getStringValue(block.get("url"));
      String mimeType = getStringValue(block.get("mimeType"));
      boolean isImage = type.equalsIgnoreCase("image") || mimeType != null && StringsKt.q(mimeType, "image/", true);
      String base64 = null;
      Iterator contentKeys = java.util.Arrays.asList(new String[]{"content", "base64", "data"}).iterator();
      // The keys are tried in order, and a value rejected by StringsKt.J moves on to the next key.
      while (base64 == null && contentKeys.hasNext()) {
         base64 = getStringValue(block.get((String) contentKeys.next()));
         if (base64 != null && StringsKt.J(base64)) {
            base64 = null;
         }
      }

      if (base64 != null) {
         int markerIndex = StringsKt.H(base64, ";base64,", 0, true, 2);
         if (StringsKt.q(base64, "data:", true) && markerIndex >= 0) {
            // The 8 added to the index skips the 8 characters of ;base64,. For example,
            // data:image/png;base64,AAAA keeps AAAA.
            base64 = base64.substring(markerIndex + 8);
         }
      }

      String artifactId = getStringValue(block.get("artifactId"));
      // An explicit artifactId always wins. Images try the inbound key first and then the managed
      // image id; other media only try the managed media id.
      if (artifactId == null) {
         if (isImage) {
            artifactId = buildInboundMediaKey(url);
            if (artifactId == null) {
               String uuid = extractArtifactUuid(url);
               artifactId = uuid != null ? "artifact_managed_image_".concat(uuid) : null;
            }
         } else {
            String uuid = extractArtifactUuid(url);
            artifactId = uuid != null ? "artifact_managed_media_".concat(uuid) : null;
         }
      }

      String openUrl = getStringValue(block.get("openUrl"));
      String alt = getStringValue(block.get("alt"));
      Long widthValue = asLong(block.get("width"));
      // The long is narrowed with a plain cast, so values outside the int range wrap instead of
      // becoming null.
      Integer width = widthValue != null ? Integer.valueOf((int) widthValue.longValue()) : null;
      Long heightValue = asLong(block.get("height"));
      Integer height = heightValue != null ? Integer.valueOf((int) heightValue.longValue()) : null;
      Long sizeBytes = asLong(block.get("sizeBytes"));
      // Inline data is kept only for images and only up to 307200 characters, which is 300 × 1024.
      String inlineBase64 = base64 != null && isImage && base64.length() <= 307200 ? base64 : null;
      Long durationMs = asLong(block.get("durationMs"));
      String playback = getStringValue(block.get("playback"));
      // Any playback value other than exactly native or transcode is dropped.
      if (playback == null || !playback.equals("native") && !playback.equals("transcode")) {
         playback = null;
      }

      return new ContentBlock(type, null, mimeType, fallbackName, artifactId, url, openUrl, alt, width, height, sizeBytes,
                                    inlineBase64, durationMs, playback, null, null, 49154);
   }

   public static final JsonArray asJsonArray(JsonElement element) {
      return element instanceof JsonArray ? (JsonArray) element : null;
   }

   public static final Boolean asBoolean(JsonElement element) {
      if (element instanceof JsonPrimitive) {
         return kotlin.text.StringsKt.toBooleanStrictOrNull(((JsonPrimitive) element).getContent());
      }

      return null;
   }

   public static final List parseCommandList(Json json, String method) {
      JsonObject root = asJsonObject(json.e(method));
      List empty = is2.c;
      if (root != null) {
         JsonArray commands = asJsonArray(root.get("commands"));
         if (commands != null) {
            ArrayList entries = new ArrayList<>();
            for (JsonElement item : commands) {
               JsonObject command = asJsonObject(item);
               ChatCommandEntry entry = null;
               if (command != null) {
                  JsonArray aliasArray = asJsonArray(command.get("textAliases"));
                  List aliases;
                  if (aliasArray != null) {
                     ArrayList validAliases = new ArrayList<>();
                     for (JsonElement aliasElement : aliasArray) {
                        String raw = getStringValue(aliasElement);
                        String alias = null;
                        if (raw != null) {
                           String trimmed = StringsKt.k0(raw).toString();
                           // An alias must pass the / test and be longer than one character, so a
                           // bare / is rejected.
                           if (StringsKt.q(trimmed, "/", false) && trimmed.length() > 1) {
                              alias = trimmed;
                           }
                        }

                        if (alias != null) {
                           validAliases.add(alias);
                        }
                     }

                     aliases = CollectionsKt.j0(CollectionsKt.m0(validAliases));
                  } else {
                     aliases = null;
                  }

                  if (aliases == null) {
                     aliases = empty;
                  }

                  String rawName = getStringValue(command.get("name"));
                  String name = null;
                  if (rawName != null) {
                     name = StringsKt.R(StringsKt.k0(rawName).toString(), "/");
                     if (name.length() <= 0) {
                        name = null;
                     }
                  }

                  // A command without a usable name takes it from its first alias. Commands with
                  // neither are skipped.
                  if (name == null) {
                     String firstAlias = (String) CollectionsKt.I(aliases);
                     if (firstAlias != null) {
                        name = StringsKt.R(firstAlias, "/");
                     }
                  }

                  if (name != null) {
                     String rawDescription = getStringValue(command.get("description"));
                     String description = rawDescription != null ? StringsKt.k0(rawDescription).toString() : null;
                     if (description == null) {
                        description = "";
                     }

                     String rawCategory = getStringValue(command.get("category"));
                     String category = null;
                     if (rawCategory != null) {
                        String trimmed = StringsKt.k0(rawCategory).toString();
                        if (trimmed.length() > 0) {
                           category = trimmed;
                        }
                     }

                     // A missing or unreadable acceptsArgs means false.
                     boolean acceptsArgs = false;
                     Boolean acceptsFlag = asBoolean(command.get("acceptsArgs"));
                     if (acceptsFlag != null) {
                        acceptsArgs = acceptsFlag;
                     }

                     entry = new ChatCommandEntry(name, description, category, aliases, acceptsArgs);
                  }
               }

               if (entry != null) {
                  entries.add(entry);
               }
            }

            return entries;
         }
      }

      return empty;
   }
}
