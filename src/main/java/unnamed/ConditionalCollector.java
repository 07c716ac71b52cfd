/*
 * Wraps an upstream collector in a step chosen by kind: any non-zero kind builds a ConditionalStep
 * from both contexts and the index, and returns whatever StepRunner.run produces with the upstream
 * collector. Kind 0 never returns a value.
 */
package unnamed;

public final class ConditionalCollector implements Collector {
    public final byte kind;
    public final Collector upstream;

    public ConditionalCollector(Collector upstream, byte kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(StepContext stepContext, RenderContext renderContext, int i) {
        ConditionalStep conditionalStep;
        switch (this.kind) {
            case 0:
                if (stepContext == null) {
                    StepRunner.run(null, renderContext, i, this.upstream, new FallbackStep(i, renderContext));
                    throw null;
                }
                throw new ClassCastException();
            default:
                conditionalStep = new ConditionalStep(stepContext, renderContext, i);
                return StepRunner.run(stepContext, renderContext, i, this.upstream, conditionalStep);
        }
    }
}
