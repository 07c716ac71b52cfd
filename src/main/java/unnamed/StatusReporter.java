package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlinx.serialization.json.JsonObject;

/**
 * Takes one permission's status entry under its name (BatteryInfoProvider.reportPermissionStatus); its static
 * members report the gateway diagnostics that Diagnose (GatewayDiagnoseAction) shares: the settings and the
 * connection state as text lines, handed to the share sheet as plain text.
 */
public interface StatusReporter {
    void report(JsonObject status, String name);

    /** The gateway settings: the address, the manual host and port, and whether TLS is on. */
    static String formatSettings(int port, String address, String host, Boolean tls) {
        return "Address: " + (address == null || address.trim().isEmpty() ? "-" : address) + "\n"
                + "Host: " + (host == null || host.trim().isEmpty() ? "-" : host) + "\n"
                + "Port: " + port + "\n"
                + "TLS: " + (Boolean.TRUE.equals(tls) ? "on" : "off");
    }

    /** The connection state: connected or not, the status text, and the problem's code and message when one shows. */
    static String formatConnection(GatewayConnectionDisplay display) {
        StringBuilder text = new StringBuilder();
        text.append("Connected: ").append(display.isConnected ? "yes" : "no").append('\n');
        text.append("Status: ").append(display.statusText);
        ConnectionProblem problem = display.problem;
        if (problem != null && problem.isVisible()) {
            text.append('\n').append("Problem: ").append(problem.getCode()).append(" - ").append(problem.getMessage());
        }
        return text.toString();
    }

    /** Shares the diagnostics of [topic] (settings, then connection) as plain text through the share sheet. */
    static void report(Context context, String topic, String settings, String connection) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, "Diagnostics: " + topic);
        send.putExtra(Intent.EXTRA_TEXT, settings + "\n\n" + connection);
        Intent chooser = Intent.createChooser(send, LocalizedStringsKt.getAppString("Diagnose"));
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
