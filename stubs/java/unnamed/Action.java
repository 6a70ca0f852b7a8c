package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Stands in for kotlinx.coroutines' FlowCollector as the action handed to an observed value. */
public interface Action extends FlowCollector<Object> {
}
