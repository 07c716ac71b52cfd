package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ProfileParser {

    public static final LazyValue profileCache = new LazyValue(new ActionFactory2((byte) 22));

    public static final List fetchProfiles(JsonCodec jsonCodec, String raw, String gatewayId) {
        EmptyList emptyList = EmptyList.INSTANCE;

        jsonCodec.getClass();

        raw.getClass();

        Object result;

        try {
            // get "profiles" field
            Object field = JsonPrimitiveFactory.getJsonObject(jsonCodec.parseToJsonElement(raw)).get("profiles");

            Iterable array = null;
            if (field instanceof JsonArray) {
                array = (JsonArray) field;
            }

            Iterable items = array == null ? emptyList : array;

            ArrayList profiles = new ArrayList<>();
            result = profiles;

            // 遍历
            for (JsonElement profileJs : (Iterable<JsonElement>) items) {
                GatewayProfile profile = parseProfile(profileJs, gatewayId);
                if (profile != null) {
                    profiles.add(profile);
                }
            }
        } catch (Throwable error) {
            result = new FailureResult(error);
        }

        if (result instanceof FailureResult) {
            result = emptyList;
        }

        return ((List) result);
    }

    public static final GatewayProfile parseProfile(JsonElement profileJson, String gatewayId) {
        boolean isObject = profileJson instanceof JsonObject;
        String noLogin = null;
        JsonObject obj = null;

        if (isObject) {
            obj = (JsonObject) profileJson;
        }

        if (obj != null) {
            String id = getStringField(obj, "");

            if (id != null) {
                Object emailsField = obj.get("emails");
                Iterable emailArray = null;
                if (emailsField instanceof JsonArray) {
                    emailArray = (JsonArray) emailsField;
                }
                Iterable emailItems = emailArray == null ? EmptyList.INSTANCE : emailArray;

                ArrayList emails = new ArrayList<>();
                for (JsonElement item : (Iterable<JsonElement>) emailItems) {
                    JsonPrimitive primitive = null;
                    if (item instanceof JsonPrimitive) {
                        primitive = (JsonPrimitive) item;
                    }

                    String email = null;
                    if (primitive != null) {
                        if (!primitive.isString()) {
                            primitive = null;
                        }
                        if (primitive != null) {
                            String content = primitive.getContent();
                            if (content != null) {
                                email = StringsKt.trim(content).toString();
                                if (email == null || email.length() <= 0) {
                                    email = null;
                                }
                            }
                        }
                    }

                    if (email != null) {
                        emails.add(email);
                    }
                }

                // distinct()
                List distinctEmails = CollectionsKt.toList(CollectionsKt.toMutableSet(emails));

                String displayName = getStringField(obj, "displayName");
                String avatarMime = getStringField(obj, "avatarMime");

                Object hasAvatarField = obj.get("hasAvatar");
                JsonPrimitive hasAvatarPrimitive = null;
                if (hasAvatarField instanceof JsonPrimitive) {
                    hasAvatarPrimitive = (JsonPrimitive) hasAvatarField;
                }

                Boolean hasAvatarValue = null;
                if (hasAvatarPrimitive != null) {
                    JsonMarker marker = JsonPrimitiveFactory.MARKER;
                    String content = null;
                    if (!(hasAvatarPrimitive instanceof JsonNull)) {
                        content = hasAvatarPrimitive.getContent();
                    }
                    if (content != null) {
                        hasAvatarValue = StringsKt.toBooleanStrictOrNull(content);
                    }
                }

                boolean hasAvatar = Objects2.areEqual(hasAvatarValue, Boolean.TRUE);

                Object updatedAtField = obj.get("updatedAt");
                JsonPrimitive updatedAtPrimitive = null;
                if (updatedAtField instanceof JsonPrimitive) {
                    updatedAtPrimitive = (JsonPrimitive) updatedAtField;
                }

                Long updatedAt = null;
                if (updatedAtPrimitive != null) {
                    JsonMarker marker = JsonPrimitiveFactory.MARKER;
                    String content = null;
                    if (!(updatedAtPrimitive instanceof JsonNull)) {
                        content = updatedAtPrimitive.getContent();
                    }
                    if (content != null) {
                        updatedAt = NumberParsing.parseLongOrNull(10, content);
                    }
                }

                long updatedAtMs = updatedAt != null ? updatedAt.longValue() : 0L;

                String mergedInto = getStringField(obj, "mergedInto");

                Object githubField = obj.get("githubIdentity");
                JsonObject githubIdentity = null;
                if (githubField instanceof JsonObject) {
                    githubIdentity = (JsonObject) githubField;
                }

                String githubLogin = githubIdentity != null ? getStringField(githubIdentity, "login") : noLogin;

                // 384: avatarRevision and canEdit use their defaults
                return new GatewayProfile(gatewayId, id, displayName, distinctEmails, avatarMime, hasAvatar,
                        updatedAtMs, null, false, mergedInto, githubLogin, 384);
            }
        }

        return null;
    }

    public static final GatewayProfile fetchProfile(JsonCodec jsonCodec, String raw, String gatewayId) {
        Object result;

        jsonCodec.getClass();

        raw.getClass();

        try {
            // get "profile" field
            result = (JsonElement) JsonPrimitiveFactory.getJsonObject(jsonCodec.parseToJsonElement(raw)).get("profile");
        } catch (Throwable tr) {
            result = new FailureResult(tr);
        }

        JsonElement profile = (JsonElement) (result instanceof FailureResult ? null : result);

        return profile != null ? parseProfile(profile, gatewayId) : null;
    }

    public static final GatewayProfile selectGatewayOwner(List profiles) {

        ArrayList owners = new ArrayList();

        // Kotlin filter
        for (Object element : profiles) {
            if (((GatewayProfile) element).mergedInto == null) {
                owners.add(element);
            }
        }

        // Kotlin find
        Object owner = null;
        int i = 0, size = owners.size();
        while (true) {
            if (i >= size) {
                owner = null;
                break;
            }
            owner = owners.get(i);
            i++;
            if (Objects2.areEqual(((GatewayProfile) owner).id, "gateway-owner")) {
                break;
            }
        }

        GatewayProfile builtinGateway = (GatewayProfile) owner;
        return builtinGateway != null ? builtinGateway : (GatewayProfile) CollectionsKt.b0(owners);
    }

    public static final String getStringField(JsonObject o, String fieldId) {
        String field = null;

        Object prim = o.get(fieldId);

        JsonPrimitive primitive = null;

        if (prim instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) prim;
        }

        if (primitive != null) {
            if (!primitive.isString()) {
                primitive = null; // 置空
            }

            if (primitive != null) {
                field = primitive.getContent();
                if (field != null) {
                    field = StringsKt.trim(field).toString();
                    if (field == null || field.length() <= 0) {
                        return null;
                    }
                }
            }
        }

        return field;
    }

}
