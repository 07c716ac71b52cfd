/*
 * Zero-argument action whose behaviour is chosen by kind; its three untyped slots are cast
 * differently in each branch. Kind 0 resets a handler and passes a mode value to a callback, but
 * only when persist is false. Kind 1 stores a manual gateway's host, port and TLS flag in
 * SharedPreferences, mirrors each value into a state flow, optionally saves credentials, and
 * publishes an endpoint update. Any other kind either calls a callback directly or launches a
 * coroutine in a scope.
 */
package unnamed;
import kotlin.Unit;

import android.content.SharedPreferences;

public final class ManualGatewayAction implements ActionCallback {
    public final byte kind;
    public final boolean persist;
    public final Object client;
    public final Object config;
    public final Object request;

    /**
     * This constructor always builds kind 1, so invoke takes the manual gateway branch.
     */
    public ManualGatewayAction(NodeViewModel client, GatewayConnectConfig config, boolean persist, GatewayEndpoint request) {
        this.kind = 1;
        this.client = client;
        this.config = config;
        this.persist = persist;
        this.request = request;
    }

    /**
     * The slots must hold objects matching the casts in the chosen kind's branch, or invoke throws
     * ClassCastException.
     */
    public ManualGatewayAction(byte kind, Object client, Object config, Object request, boolean persist) {
        this.kind = kind;
        this.persist = persist;
        this.client = client;
        this.config = config;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object request = this.request;
        Object config = this.config;
        Object client = this.client;
        boolean persist = this.persist;
        switch (kind) {
            case 0: {
                ResetHandler mainControlHandler = (ResetHandler) client;
                Callback3 modeToString = (Callback3) config;
                EffortLevel mode = (EffortLevel) request;
                if (!persist) {
                    mainControlHandler.reset();
                    modeToString.apply(mode.value);
                }
                return unit;
            }
            case 1: {
                NodeViewModel app = (NodeViewModel) client;
                GatewayConnectConfig paywallSource = (GatewayConnectConfig) config;
                GatewayEndpoint endpoint = (GatewayEndpoint) request;
                String key = endpoint.id;
                GatewaySettings settings = app.settings;
                // Each setting is written with its own editor and apply(), which commits to disk
                // asynchronously. It is then pushed into its flow, so observers see the new value
                // without rereading preferences.
                SharedPreferences.Editor editor = settings.prefs.edit();
                editor.putBoolean("gateway.manual.enabled", true);
                editor.apply();
                StateFlow stateFlow = settings.manualEnabled;
                stateFlow.updateState(null, Boolean.TRUE);
                GatewaySettings settings2 = app.settings;
                String host = paywallSource.host;
                settings2.getClass();
                String trim = StringsKt.trim(host).toString();
                SharedPreferences prefs = settings2.prefs;
                SharedPreferences.Editor editor2 = prefs.edit();
                editor2.putString("gateway.manual.host", trim);
                editor2.apply();
                settings2.manualHost.setValue(trim);
                int intValue = paywallSource.port;
                SharedPreferences.Editor editor3 = prefs.edit();
                editor3.putInt("gateway.manual.port", intValue);
                editor3.apply();
                StateFlow stateFlow3 = settings2.manualPort;
                stateFlow3.updateState(null, Integer.valueOf(intValue));
                boolean booleanValue = paywallSource.tls;
                SharedPreferences.Editor editor4 = prefs.edit();
                editor4.putBoolean("gateway.manual.tls", booleanValue);
                editor4.apply();
                StateFlow stateFlow5 = settings2.manualTls;
                stateFlow5.updateState(null, Boolean.valueOf(booleanValue));
                // Credentials are saved under the endpoint id only when persist is true.
                if (persist) {
                    settings2.saveCredentials(key, new GatewayCredentials(paywallSource.token, paywallSource.password, paywallSource.setupCode));
                }
                // The update carries the endpoint id, the MANUAL kind, the endpoint name, the
                // host, the port, the TLS flag and the config extras.
                settings2.endpointState().set(new GatewayEndpointUpdate(key, ManualKind.MANUAL, endpoint.name, host, Integer.valueOf(intValue), paywallSource.tls, 0L, paywallSource.extras, 64));
                return unit;
            }
            default: {
                ActionCallback copy = (ActionCallback) client;
                ScopeHolder connectFromSettings = (ScopeHolder) config;
                SuspendLambda2 skip = (SuspendLambda2) request;
                // Here persist selects a direct synchronous call on the callback. Otherwise a
                // StepCoroutine wrapping the suspend lambda is launched in the given scope.
                if (persist) {
                    copy.invoke();
                } else {
                    CoroutineStarters.launch(connectFromSettings, null, null, new StepCoroutine(skip, null, (byte) 3), 3);
                }
                return unit;
            }
        }
    }
}
