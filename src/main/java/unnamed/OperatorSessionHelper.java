/*
 * Builds what an operator client sends when it connects to a gateway: a user-agent string, client
 * identity, a capability list, a map of permission states, and the decision whether an endpoint
 * can be used along with its stored token. Instance id and display name come from the prefs store.
 * Build fields supply the device model and OS version. The injected suppliers and the predicate
 * provide feature flags, permission snapshots and endpoint approval.
 */
package unnamed;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class OperatorSessionHelper {

   public static final List BASIC_OPERATOR_SCOPES;
   public static final List FULL_OPERATOR_SCOPES;
   public final PrefsStore prefs;
   public final Hook primaryHook;
   public final Hook secondaryHook;
   public final FlagSupplier inlineWidgetsFlag;
   public final PermissionSupplier permissionSupplier;
   public final EndpointPredicate endpointPredicate;

   static {
      Set keys = PrefsStore.KEYS;
      // The basic set has three scopes. The full set adds admin, questions and talk secrets, for
      // six in all.
      BASIC_OPERATOR_SCOPES = ListUtils.listOf(new String[]{"operator.approvals", "operator.read", "operator.write"});
      FULL_OPERATOR_SCOPES = ListUtils.listOf(new String[]{"operator.admin", "operator.approvals", "operator.questions", "operator.read",
              "operator.talk.secrets", "operator.write"});
   }

   public OperatorSessionHelper(PrefsStore prefs, Hook primaryHook, Hook secondaryHook, FlagSupplier inlineWidgetsFlag, PermissionSupplier permissionSupplier, EndpointPredicate endpointPredicate) {
      super();
      this.prefs = prefs;
      this.primaryHook = primaryHook;
      this.secondaryHook = secondaryHook;
      this.inlineWidgetsFlag = inlineWidgetsFlag;
      this.permissionSupplier = permissionSupplier;
      this.endpointPredicate = endpointPredicate;
   }

   /**
    * Builds "<prefix>/<version> (Android <release>; SDK <level>)". A blank version becomes "dev",
    * and a null or blank release becomes "unknown". For example, release " 14 " on SDK 34 yields
    * "... (Android 14; SDK 34)".
    */
   public static String userAgent() {
      String version = StringHelpers.trim("2026.11.9").toString();
      if(version.length() == 0) {
         version = "dev";
      }

      String release = Build.VERSION.RELEASE;
      String trimmedRelease;
      if(release != null) {
         trimmedRelease = StringHelpers.trim(release).toString();
      } else {
         trimmedRelease = null;
      }

      if(trimmedRelease == null) {
         trimmedRelease = "";
      }

      String osVersion = trimmedRelease.length() == 0 ? "unknown" : trimmedRelease;
      int sdk = Build.VERSION.SDK_INT;
      return ConcatFinisher.finish(ConcatHelper.start("OpenClawAndroid/", version, " (Android ", osVersion, "; SDK "), sdk, ")");
   }

   /**
    * Always sends the role "operator" with the given scopes, an empty list and an empty map. The
    * capability list keeps its order: "agent-kind", then "inline-widgets" only when the flag
    * supplier returns true, then "usage-refreshing".
    */
   public final ConnectParams connectParams(List scopes) {
      GrowableList caps = ListUtils.create();
      caps.add("agent-kind");
      if((Boolean)this.inlineWidgetsFlag.get()) {
         caps.add("inline-widgets");
      }

      caps.add("usage-refreshing");
      GrowableList builtCaps = ListUtils.build(caps);
      GatewayClientInfo client = this.clientInfo("ui");
      String agent = userAgent();
      return new ConnectParams("operator", scopes, builtCaps, EmptyListHolder.INSTANCE, kotlin.collections.MapsKt.emptyMap(), client, agent);
   }

   /**
    * The model string is the manufacturer and model, skipping any that are null, joined by one
    * space and trimmed. If the result is empty it is sent as null rather than "". The version
    * follows the same fallback to "dev" that userAgent uses.
    */
   public final GatewayClientInfo clientInfo(String mode) {
      PrefsStore prefs = this.prefs;
      String instanceId = (String)prefs.instanceId.getValue();
      String version = StringHelpers.trim("2026.11.9").toString();
      if(version.length() == 0) {
         version = "dev";
      }

      String displayName = (String)prefs.displayName.getValue();
      String model = StringHelpers.trim(JoinHelper.joinToString(ArrayHelpers.listOfNotNull(new String[]{Build.MANUFACTURER, Build.MODEL}), " ", null, null, null, 62)).toString();
      return new GatewayClientInfo(displayName, version, mode, instanceId, model.length() == 0 ? null : model);
   }

   /**
    * Takes one permission snapshot and copies all sixteen of its fields into a LinkedHashMap. The
    * map keeps the order in which the entries are listed here, and the capacity is sized for
    * sixteen entries up front.
    */
   public final LinkedHashMap permissionMap() {
      byte size = 16;
      KeyedValue[] entries = new KeyedValue[size];
      PermissionSnapshot snapshot = (PermissionSnapshot)this.permissionSupplier.get();
      entries[0] = new KeyedValue("camera", snapshot.camera);
      entries[1] = new KeyedValue("microphone", snapshot.microphone);
      entries[2] = new KeyedValue("location", snapshot.location);
      entries[3] = new KeyedValue("locationPrecise", snapshot.locationPrecise);
      entries[4] = new KeyedValue("locationBackground", snapshot.locationBackground);
      entries[5] = new KeyedValue("smsSend", snapshot.smsSend);
      entries[6] = new KeyedValue("smsRead", snapshot.smsRead);
      entries[7] = new KeyedValue("notificationListener", snapshot.notificationListener);
      entries[8] = new KeyedValue("notifications", snapshot.notifications);
      entries[9] = new KeyedValue("photos", snapshot.photos);
      entries[10] = new KeyedValue("contactsRead", snapshot.contactsRead);
      entries[11] = new KeyedValue("contactsWrite", snapshot.contactsWrite);
      entries[12] = new KeyedValue("calendarRead", snapshot.calendarRead);
      entries[13] = new KeyedValue("calendarWrite", snapshot.calendarWrite);
      entries[14] = new KeyedValue("callLog", snapshot.callLog);
      entries[15] = new KeyedValue("motion", snapshot.motion);
      LinkedHashMap map = new LinkedHashMap<>(JsonDecoder.mapCapacity(16));
      JsonDecoder.putAll(map, entries);
      return map;
   }

   /**
    * Returns null when the endpoint must not be used; otherwise returns the trimmed stored token,
    * or null for a missing or blank token, together with the stable id.
    */
   public final EndpointToken resolveEndpoint(GatewayEndpoint endpoint) {
      String stableId = endpoint.stableId;
      String storedToken = this.prefs.loadToken(stableId);
      boolean approved = (Boolean)this.endpointPredicate.test(endpoint);
      String token;
      if(storedToken != null) {
         token = StringHelpers.trim(storedToken).toString();
      } else {
         token = null;
      }

      if(token == null || token.length() == 0) {
         token = null;
      }

      boolean secured = false;
      // Ids starting with "manual|" count as manual; the match is case-sensitive. Manual endpoints
      // use the plain host check, and others use the default rule set.
      boolean manual = StringMatchKt.startsWith(stableId, "manual|", false);
      String host = endpoint.host;
      boolean hostFlagged;
      if(manual) {
         hostFlagged = HostChecks.checkHost(host);
      } else {
         hostFlagged = HostChecks.checkHostWith(host, HostChecks.defaultRules());
      }

      if(manual) {
         // A manual endpoint is refused only when the predicate rejects it and the host check
         // returns true. Whether a token exists does not matter on this path.
         if(!approved && hostFlagged) {
            return null;
         }
      } else {
         // A discovered endpoint counts as secured when TLS is enabled, or when it has a
         // fingerprint that is not blank even with TLS off.
         if(!endpoint.tlsEnabled) {
            String fingerprint = endpoint.tlsFingerprintSha256;
            if(fingerprint != null && !StringHelpers.isBlank(fingerprint)) {
               secured = true;
            }
         } else {
            secured = true;
         }

         // For example, a discovered endpoint with TLS off, no fingerprint, no stored token and a
         // host check that returns true gives null. With a stored token of " abc " it returns
         // "abc" instead.
         if(token == null && !secured && hostFlagged) {
            return null;
         }
      }

      return new EndpointToken(token, stableId);
   }
}
