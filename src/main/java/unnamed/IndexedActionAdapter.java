/*
 * Implements ActionHandler by forwarding each handle call to StepRunner.runStep. The call passes
 * the context and index it receives, plus the byte value and collector fixed at construction.
 */
package unnamed;

public final class IndexedActionAdapter implements ActionHandler {
   public final StepRunner runner;
   public final byte value;
   public final Collector collector;

   public IndexedActionAdapter(StepRunner runner, int value, Collector collector) {
      this.runner = runner;
      // Narrowed to a byte here, so runStep only ever receives the low eight bits of the
      // constructor argument.
      this.value = (byte)value;
      this.collector = collector;
   }

   @Override
   public final void handle(RenderContext context, int index) {
      byte value = this.value;
      Collector collector = this.collector;
      this.runner.runStep(context, index, value, collector);
   }
}
