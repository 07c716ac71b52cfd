/*
 * Independent helpers: one merges two strings character by character, one builds a camera2
 * InputConfiguration from described inputs, and one tells whether an HTTP method may carry a body.
 * The first two log and return null on invalid input instead of throwing.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RequestUtils {
    public static String interleave(String a, String b){
        int lengthDiff = a.length();
        lengthDiff -= b.length();
        // a must be as long as b or one character longer; for example "ace" and "bd" give "abcde".
        if(lengthDiff >= 0 && lengthDiff <= 1){
            int capacity = a.length() + b.length();
            StringBuilder builder = new StringBuilder(capacity);
            for (int i = 0; i < a.length(); i=i+1|0) {
                builder.append(a.charAt(i));
                if (b.length() > i) {
                    builder.append(b.charAt(i));
                }
            }
            String result = builder.toString();
            return result;
        }else {
            Logger3.warn("Invalid input received");
            return null;
        }
    }

    public static final InputConfiguration toInputConfiguration(String physicalCameraId, List list){
        list.getClass();
        physicalCameraId.getClass();
        if (!list.isEmpty()) {
                // One entry gives a plain width, height and format; more entries become
                // multi-resolution streams on physicalCameraId, all using the first entry's
                // format.
                if (list.size() == 1) {
                    InputConfigData element = (InputConfigData)CollectionsKt.first(list);
                    return new InputConfiguration(element.width, element.height, element.format);
                }
            Collection<MultiResolutionStreamInfo> item = new ArrayList<>(ListFactory.collectionSizeOrDefault(list, 10));
            for (InputConfigData entry : (List<InputConfigData>) list) {
                item.add(new MultiResolutionStreamInfo(entry.width, entry.height, physicalCameraId));
            }
            return new InputConfiguration((Collection<MultiResolutionStreamInfo>)item, ((InputConfigData)CollectionsKt.first(list)).format);
        }
        Logger3.error("Call to create InputConfiguration but list of InputConfigData is empty.");
        return null;
    }

    public static final boolean allowsRequestBody(String method){
        method.getClass();
        // The comparison is case-sensitive, so "get" counts as allowing a body.
        return !method.equals("GET") && !method.equals("HEAD");
    }
}
