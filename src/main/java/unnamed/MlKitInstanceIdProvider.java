/*
 * Supplies a per-install instance id kept in shared preferences, generating a random UUID the
 * first time one is asked for. The static component lists its two dependencies and a factory for a
 * component registry.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public final class MlKitInstanceIdProvider {

        public static final Component component;

        public final Context context;

        static {
            ComponentBuilder builder = Component.builder(MlKitInstanceIdProvider.class);
            builder.add(new Dependency(1, 0, SharedStore.class));
            builder.add(new Dependency(1, 0, Context.class));
            builder.factory = new ComponentFactory((byte) 7);
            component = builder.build();
        }

        public MlKitInstanceIdProvider(Context context) {
            this.context = context;
        }

        /**
         * Synchronized on the provider, so two concurrent calls on it cannot both miss the stored
         * id and write different ones.
         */
        public final synchronized String getOrCreateInstanceId() {
            String string =
                    context
                            .getSharedPreferences("com.google.mlkit.internal", 0)
                            .getString("ml_sdk_instance_id", null);
            if (string != null) {
                return string;
            }
            String uuid = UUID.randomUUID().toString();
            // apply writes to disk asynchronously, but the in-memory preferences already hold the
            // new id, so later reads in the process see it.
            context
                    .getSharedPreferences("com.google.mlkit.internal", 0)
                    .edit()
                    .putString("ml_sdk_instance_id", uuid)
                    .apply();
            return uuid;
        }
}
