package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The Agents page (settings route Agents; the overview's agent card opens it with View): the page's body (ChatStatusComposable's
 * default variant, out of the build: its row list and agent list are in no file) opens with the agents available and the default one's name; then
 * its two notices (ScreenStateLambda 9/10, moved into AgentsPageNotice): offline "Connect the gateway to load agents."; connected, the gateway's
 * agents (agents.list, loaded on each connect; not those of kind "system"), else "No agents loaded yet.". One row per agent (its emoji and name),
 * the active one (selected, else the default) marked; a row makes its agent the selected one (its main session).
 */
public final class AgentsPage {
    private AgentsPage() {
    }

    /**
     * The agents offered to the user: not the gateway's system agents (GATEWAY.md: hidden), as the agent
     * pickers leave them out (AgentViewsKt.withoutSystemAgents, out of the build).
     */
    public static List<GatewayAgentSummary> withoutSystemAgents(List<GatewayAgentSummary> agents) {
        return agents.stream().filter(agent -> !"system".equals(agent.kind)).collect(java.util.stream.Collectors.toList());
    }

    public static void content(NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1218633073);
        boolean online = Boolean.TRUE.equals(StateUtils.collectAsState(viewModel.isGatewayConnected(), composer).getValue());
        List agents = withoutSystemAgents((List<GatewayAgentSummary>) StateUtils.collectAsState(viewModel.getAgents(), composer).getValue());
        String selected = (String) StateUtils.collectAsState(viewModel.getSelectedAgentId(), composer).getValue();
        String defaultId = (String) StateUtils.collectAsState(viewModel.getDefaultAgentId(), composer).getValue();
        Object generation = StateUtils.collectAsState(viewModel.getConnectGeneration(), composer).getValue();
        Effects.launchedEffect((Function2) (scope, continuation) -> {
            if (online) {
                viewModel.refreshAgents();
            }
            return UnitValue.INSTANCE;
        }, composer, java.util.Arrays.asList(online, generation));
        SummaryRow.render(java.util.Arrays.asList(new InfoRow(LocalizedStringsKt.getAppString("Available"), String.valueOf(agents.size()), false),
                new InfoRow(LocalizedStringsKt.getAppString("Default"), AboutContent.resolveAssistantName(defaultId, agents), false)), composer, 0);
        if (!online) {
            new AgentsPageNotice((byte) 9).l(composer, Integer.valueOf(0));
        } else if (agents.isEmpty()) {
            new AgentsPageNotice((byte) 10).l(composer, Integer.valueOf(0));
        }
        String active = selected != null ? selected : defaultId;
        // Offline the notice stands in place of the rows: the agents last loaded are not listed under it.
        for (Object item : online ? agents : java.util.Collections.emptyList()) {
            GatewayAgentSummary agent = (GatewayAgentSummary) item;
            composer.startReplaceGroup(agent.id.hashCode());
            String name = AboutContent.resolveAssistantName(agent.id, agents);
            String label = agent.emoji != null ? agent.emoji + " " + name : name;
            OptionRows.option(label, new ActionCallback() {
                @Override
                public Object invoke() {
                    viewModel.currentSession().selectAgent(agent.id);
                    return UnitValue.INSTANCE;
                }
            }, null, null, agent.id.equals(active), false, false, composer, 0, 220);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }
}
