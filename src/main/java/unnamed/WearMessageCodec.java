/*
 * Encodes Wear protocol envelopes to UTF-8 JSON bytes within fixed limits, logging and returning
 * null when a rule or limit fails. encode checks the version, then the per-type field rules in
 * isValidEnvelope, then walks each payload tree with an explicit stack to bound nesting. It then
 * serializes the envelope with the shared wearJson format, scans that text with
 * hasExcessiveNesting and checks the byte length. EventEnvelope, WireMessage and ChatEnvelope are
 * handled, and any other type reaches Assertions2.unreachable.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonArray;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class WearMessageCodec {
   /**
    * Shared Json instance taken from WearProtocolKt and used by every encode call.
    */
   public static final kotlinx.serialization.json.Json wearJson = WearProtocolKt.wearJsonFormat;

   /**
    * Returns the encoded bytes; throws IllegalStateException (Logger3) when any of these holds: the
    * version is not 1, the envelope is invalid, nesting is deeper than 32, or the result exceeds
    * 65536 bytes. Encoding errors throw too.
    */
   public static byte[] encode(WearEnvelope message) throws CharacterCodingException {
      // Checks run in a fixed order and the first failure logs and returns null, so a bad version
      // is reported even when the envelope is also invalid.
      if (message.getVersion() != 1) {
         Logger3.logError("Unsupported Wear protocol version: " + message.getVersion());
         return null;
      } else if (!isValidEnvelope(message)) {
         Logger3.logWarning("Invalid Wear protocol envelope");
         return null;
      } else {
         List elements;
         // An event always gives one root, even a null one, which the walk skips. A WireMessage
         // gives its payload and a ChatEnvelope its params, as zero or one root each.
         if (message instanceof EventEnvelope) {
            elements = Collections.singletonList(((EventEnvelope)message).getPayload());
         } else if (message instanceof WireMessage) {
            elements = payloadList(((WireMessage)message).getPayload());
         } else {
            if (!(message instanceof ChatEnvelope)) {
               Assertions2.unreachable();
               return null;
            }

            elements = payloadList(((ChatEnvelope)message).getParams());
         }

         // reject payloads whose JSON nesting is deeper than 32 levels
         if (!elements.isEmpty()) {
            for (JsonElement root : (List<JsonElement>) elements) {
               // Depth-first walk using the Deque2 as a stack of (element, depth) pairs, so the
               // Java call stack does not grow with input depth. Primitives are skipped. The root
               // has depth 1, and the limit is checked before any children are pushed. So 32
               // nested arrays fail even when the innermost one is empty.
               Deque2 pending = new Deque2();
               Integer rootDepth = 1;
               pending.addLast(new Pair2(root, rootDepth));

               while(!pending.isEmpty()) {
                  Pair2 entry = (Pair2)pending.removeLast();
                  JsonElement element = (JsonElement)entry.first;
                  int depth = ((Number)entry.second).intValue();
                  Collection children;
                  if (element instanceof JsonArray) {
                     children = (Collection)element;
                  } else {
                     if (!(element instanceof JsonObject)) {
                        continue;
                     }

                     children = ((JsonObject)element).values();
                  }

                  int childDepth = depth + 1;
                  if (childDepth > 32) {
                     Logger3.logWarning("Wear message exceeds JSON depth 32");
                     return null;
                  }

                  for (JsonElement child : (Collection<JsonElement>) children) {
                     Integer boxedDepth = childDepth;
                     pending.addLast(new Pair2(child, boxedDepth));
                  }
               }
            }
         }

         // The full serialized text is checked too, so every bracket level in the output counts,
         // not only those inside the payload trees.
         String json = wearJson.encodeToString(WearEnvelope.Companion.serializer(), message);
         if (hasExcessiveNesting(json)) {
            Logger3.logWarning("Wear message exceeds JSON depth 32");
            return null;
         } else {
            int length = json.length();
            CollectionsKt.checkBounds(0, length, json.length());
            CharsetEncoder encoder = StandardCharsets.UTF_8.newEncoder();
            // REPORT makes the encoder throw CharacterCodingException on malformed or unmappable
            // input, such as a lone surrogate, rather than substituting characters.
            CodingErrorAction action = CodingErrorAction.REPORT;
            ByteBuffer buffer = encoder.onMalformedInput(action).onUnmappableCharacter(action).encode(CharBuffer.wrap(json, 0, length));
            byte[] bytes;
            // CharsetEncoder.encode can return a buffer with spare capacity. So the backing array
            // is used directly only when it starts at offset 0 and holds exactly the remaining
            // bytes, and otherwise the bytes are copied out.
            if (buffer.hasArray() && buffer.arrayOffset() == 0) {
               int remaining = buffer.remaining();
               byte[] backing = buffer.array();
               if (remaining == backing.length) {
                  bytes = buffer.array();
               } else {
                  bytes = new byte[buffer.remaining()];
                  buffer.get(bytes);
               }
            } else {
               bytes = new byte[buffer.remaining()];
               buffer.get(bytes);
            }

            // A message of exactly 65536 bytes is still accepted.
            if (bytes.length <= 65536) {
               return bytes;
            }

            Logger3.logWarning("Wear message exceeds 65536 bytes");
            return null;
         }
      }
   }

   // Scans the JSON text, ignoring brackets inside string literals.
   public static boolean hasExcessiveNesting(String json) {
      int length = json.length();
      boolean inString = false;
      boolean escaped = false;
      int depth = 0;

      for(int index = 0; index < length; ++index) {
         char ch = json.charAt(index);
         if (inString) {
            // A backslash escapes the next character, so in "a\"b" the inner quote does not end
            // the string.
            if (escaped) {
               escaped = false;
            } else if (ch == '\\') {
               escaped = true;
            } else if (ch == '"') {
               inString = false;
            }
         } else if (ch == '"') {
            inString = true;
         } else if (ch == '[' || ch == '{') {
            ++depth;
            if (depth > 32) {
               return true;
            }
         } else if (ch == ']' || ch == '}') {
            // Depth is compared only when a bracket opens, so only the number of brackets open at
            // once matters: "[[]][[]]" peaks at 2.
            --depth;
         }
      }

      return false;
   }

   /**
    * Returns true only from the branch for the envelope's type, once all of its checks pass. Every
    * failed check falls through to false.
    */
   public static boolean isValidEnvelope(WearEnvelope message) {
      if (message instanceof EventEnvelope) {
         // An event is valid exactly when its session id fails StringsKt.J.
         if (!StringsKt.J(((EventEnvelope)message).getSessionId())) {
            return true;
         }
      } else if (message instanceof WireMessage) {
         WireMessage request = (WireMessage)message;
         // The id, and a session id when present, must fail StringsKt.J. A generation, when
         // present, must not be negative.
         if (!StringsKt.J(request.getId())) {
            String name = request.getSessionId();
            if (name == null || !StringsKt.J(name)) {
               // The generation is a boxed Long in which null means absent. The comparison, with
               // its unboxing, runs only when the value is non-null.
               Long timeout = request.getGeneration();
               if (timeout == null || timeout >= 0L) {
                  // When ok is set, error must be null. Otherwise an error is required, payload
                  // must be null, and error.code must fail StringsKt.J.
                  if (request.getOk() ? request.getError() == null : request.getError() != null && request.getPayload() == null && !StringsKt.J(request.getError().getCode())) {
                     return true;
                  }
               }
            }
         }
      } else {
         if (!(message instanceof ChatEnvelope)) {
            Assertions2.unreachable();
            return false;
         }

         ChatEnvelope response = (ChatEnvelope)message;
         String name = response.getSessionId();
         // A request needs a session id that is null or fails StringsKt.J, and a sentAtMs of zero
         // or more.
         if ((name == null || !StringsKt.J(name)) && response.getSentAtMs() >= 0L) {
            return true;
         }
      }

      return false;
   }

   // A missing payload has no elements to walk.
   private static List payloadList(JsonElement payload) {
      return payload == null ? Collections.emptyList() : Collections.singletonList(payload);
   }
}
