// Stand-in for kotlinx.coroutines.flow.FlowCollector (renamed alias): hands on to the real FlowCollector (emit).
package unnamed;

public interface Collector extends kotlinx.coroutines.flow.FlowCollector {
}
