package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Stands in for kotlinx.coroutines' FlowCollector. */
public interface Producer extends FlowCollector<Object> {
}
