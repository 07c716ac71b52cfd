/*
 * Answers whether the default display supports a specific HDR type, and filters chat prompts down
 * to those that belong to the current agent and tag. isHdrSupported reads the display through
 * DisplayManager and scans its HDR capabilities. filterMatchingEntries normalizes the ids and the
 * tag once, then keeps each prompt whose agent and tag pass the rules below, preserving list
 * order.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class HdrDisplayUtils {
    public static ImageVector sharedInfo;
    public static final ComposableLambdaImpl lambdaCache = new ComposableLambdaImpl(1429492252, false, new ContentSlotLambda((byte) 24));

    public static boolean isHdrSupported(Context context) {
        Display display;
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        if (displayManager != null) {
            // Display id 0 is Display.DEFAULT_DISPLAY, so only the default screen is checked.
            display = displayManager.getDisplay(0);
        } else {
            display = null;
        }
        if (display != null && display.isHdr()) {
            Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
            if (hdrCapabilities == null) {
                return false;
            }
            // Type 1 is Dolby Vision.
            for (int hdrType : hdrCapabilities.getSupportedHdrTypes()) {
                if (hdrType == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final ArrayList filterMatchingEntries(String agentId, String defaultAgentId, String selectedTag, List list) {
        list.getClass();
        agentId.getClass();
        defaultAgentId.getClass();
        String defaultId = StringsKt.trimmed(defaultAgentId).toString();
        // A blank default id falls back to "main", and a current id of "main" is replaced by that
        // default. Example: agentId " main " with defaultAgentId "" gives "main" for both
        // defaultId and currentId.
        if (defaultId.length() == 0) {
            defaultId = "main";
        }
        String currentId = StringsKt.trimmed(agentId).toString();
        if (Objects2.areEqual(currentId, "main")) {
            currentId = defaultId;
        }
        String lowerCase = StringsKt.trimmed(selectedTag).toString().toLowerCase(Locale.ROOT);
        ArrayList arrayList = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            ChatQuestionPrompt prompt = (ChatQuestionPrompt) next;
            String entryAgentId = prompt.info.agentId;
            if (entryAgentId != null) {
                String trimmedId = StringsKt.trimmed(entryAgentId).toString();
                if (trimmedId != null) {
                    // An entry matches the untrimmed agentId, the normalized currentId, or "main"
                    // when the current id equals the default.
                    boolean agentMatches = trimmedId.equals(agentId) || trimmedId.equals(currentId) || (trimmedId.equals("main") && Objects2.areEqual(currentId, defaultId));
                    String entryTag = prompt.info.tag;
                    String trimmedTag;
                    if (entryTag != null) {
                        trimmedTag = StringsKt.trimmed(entryTag).toString();
                    } else {
                        trimmedTag = null;
                    }
                    if (trimmedTag == null) {
                        trimmedTag = "";
                    }
                    // Tags are compared case-insensitively after trimming, and an empty tag on
                    // either side matches anything: selectedTag "News" keeps an entry tagged "
                    // NEWS " and an entry with no tag.
                    String entryLowerTag = trimmedTag.toLowerCase(Locale.ROOT);
                    // Entries without an agent id are always kept; others must match the agent and, when both are set, the tag.
                    if (!agentMatches || entryLowerTag.length() != 0 && lowerCase.length() != 0 && !entryLowerTag.equals(lowerCase)) {
                        continue;
                    }
                }
            }
            arrayList.add(next);
        }
        return arrayList;
    }
}
