package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The chat screen's model choice over the gateway's catalog (models.list): lookups, the picker's catalog and the label. */
public final class ModelPickerState {
    private ModelPickerState() {
    }

    /** The id a model is chosen by: "provider/id" unless the id already names its provider or the catalog named none (parseModelCatalog's "default"). */
    public static String modelId(ModelInfo model) {
        String id = model.id;
        if (model.provider == null || model.provider.isEmpty() || model.provider.equals("default") || id.startsWith(model.provider + "/")) {
            return id;
        }
        return model.provider + "/" + id;
    }

    private static ModelInfo find(String selected, List models) {
        if (selected == null || models == null) {
            return null;
        }
        // A model's own ref first: a router's model whose id is another provider's ref ("anthropic/claude-3") is not that one.
        for (Object item : models) {
            if (selected.equals(modelId((ModelInfo) item))) {
                return (ModelInfo) item;
            }
        }
        for (Object item : models) {
            ModelInfo model = (ModelInfo) item;
            if (selected.equals(model.id)) {
                return model;
            }
        }
        return null;
    }

    public static boolean containsModel(String selected, List models) {
        return find(selected, models) != null;
    }

    /** Whether the chosen model is another than the session's own (a known chosen model only). */
    public static boolean isModelOverridden(String selected, String sessionModel, List models) {
        ModelInfo chosen = find(selected, models);
        if (chosen == null || sessionModel == null) {
            return false;
        }
        return !sessionModel.equals(modelId(chosen)) && !sessionModel.equals(chosen.id);
    }

    /** Pinned models first, then recent ones (the latest picked first), then the rest, each model once. */
    public static ModelCatalog buildCatalog(List models, List recent, List pinned) {
        List<ModelInfo> pinnedModels = new ArrayList<>();
        List<ModelInfo> recentModels = new ArrayList<>();
        List<ModelInfo> others = new ArrayList<>();
        java.util.Set<String> refs = new java.util.HashSet<>();
        for (Object item : models) {
            refs.add(modelId((ModelInfo) item));
        }
        for (Object item : models) {
            ModelInfo model = (ModelInfo) item;
            String id = modelId(model);
            // A bare id counts only when it is no model's own ref: a router's "anthropic/claude-3" is not anthropic's pick.
            boolean bare = !refs.contains(model.id);
            if (pinned != null && (pinned.contains(id) || bare && pinned.contains(model.id))) {
                pinnedModels.add(model);
            } else if (recent != null && (recent.contains(id) || bare && recent.contains(model.id))) {
                recentModels.add(model);
            } else {
                others.add(model);
            }
        }
        recentModels.sort(java.util.Comparator.comparingInt(m -> Math.max(recent.indexOf(modelId(m)), refs.contains(m.id) ? -1 : recent.indexOf(m.id))));
        return new ModelCatalog(pinnedModels, recentModels, others);
    }

    /** The chosen model, when the catalog has it; with thinking on, only a model that supports reasoning counts. */
    public static ModelInfo resolveModel(String selected, List models, boolean thinking) {
        ModelInfo model = find(selected, models);
        if (model != null && thinking && !model.supportsReasoning) {
            return null;
        }
        return model;
    }

    /** "name · provider" of a model, or null without one. */
    public static NativeText describe(ModelInfo model) {
        if (model == null) {
            return null;
        }
        String name = model.displayName == null || model.displayName.trim().isEmpty() ? model.id : model.displayName;
        List parts = new ArrayList();
        parts.add(LocalizedStringsKt.literalText(name));
        if (model.provider != null && !model.provider.isEmpty()) {
            parts.add(LocalizedStringsKt.literalText(model.provider));
        }
        return LocalizedStringsKt.concatText(" · ", parts);
    }
}
