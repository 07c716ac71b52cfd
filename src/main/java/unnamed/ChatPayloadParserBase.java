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
import java.util.Map;

/**
 * The part of ChatPayloadParser that reads a tool call or tool result (parseToolEvent) and the JSON
 * helpers it uses, moved unchanged out of ChatPayloadParser, which extends this class and so still
 * offers them under its own name.
 */
public abstract class ChatPayloadParserBase {


   /**
    * Builds a toolResult block when includeResult is set, otherwise a toolCall block. Returns null
    * only when neither a name nor a call id is found under any alias.
    */
   public static final ContentBlock parseToolEvent(JsonObject event, boolean includeResult) {
      String toolName = null;
      Iterator nameKeys = as1.i(new String[]{"name", "toolName", "tool_name"}).iterator();
      while (toolName == null && nameKeys.hasNext()) {
         String raw = getStringValue(event.get((String) nameKeys.next()));
         if (raw != null) {
            String trimmed = ky7.k0(raw).toString();
            toolName = trimmed.length() > 0 ? trimmed : null;
         }
      }

      if (toolName == null) {
         toolName = "";
      }

      String toolCallId = null;
      Iterator idKeys = as1.i(new String[]{"toolCallId", "tool_call_id", "toolUseId", "tool_use_id", "callId", "id"}).iterator();
      while (toolCallId == null && idKeys.hasNext()) {
         String raw = getStringValue(event.get((String) idKeys.next()));
         if (raw != null) {
            String trimmed = ky7.k0(raw).toString();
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

               String trimmed = ky7.k0(text).toString();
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

               builder.append(ky7.i0(remaining, trimmed));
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
         Iterator summaryKeys = as1.i(new String[]{"command", "cmd", "path", "filePath", "query", "url", "target",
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
      boolean isError = e94.d(event.get("isError"), JsonElementKt.JsonPrimitive(Boolean.TRUE));
      JsonObject details;
      if (args == null) {
         details = null;
      } else {
         Map detailMap = new LinkedHashMap<>();
         for (Object keyItem : as1.i(new String[]{"command", "cmd", "path", "filePath", "query", "url", "target",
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
            Iterator planItems = zr1.e0(plan, 50).iterator();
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
         String trimmed = ky7.k0(text).toString();
         if (trimmed.length() > 0) {
            if (trimmed.length() <= maxChars) {
               return trimmed;
            }

            return cf3.l(ky7.m0(ky7.i0(maxChars, trimmed)).toString(), "\u2026");
         }
      }

      return null;
   }
}
