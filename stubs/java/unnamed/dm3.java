package unnamed;

/**
 * Stands in for compose-animation's Transition under the shrinker's name: a holds the current state (f reads it),
 * d the target state, and f() the segment from one to the other.
 */
public class dm3 {
    public final CurrentState a;
    public final cb2 d;

    public dm3(Object initial) {
        this.a = new CurrentState(initial);
        this.d = new cb2(initial);
    }

    public Segment f() {
        return new Segment(a.f(), d.getValue());
    }

    public static final class CurrentState {
        private Object value;

        CurrentState(Object value) {
            this.value = value;
        }

        public Object f() {
            return value;
        }
    }

    /** Transition.Segment: b(initial, target) is isTransitioningTo. */
    public static final class Segment {
        private final Object initial;
        private final Object target;

        Segment(Object initial, Object target) {
            this.initial = initial;
            this.target = target;
        }

        public boolean b(Object initialState, Object targetState) {
            return initial == initialState && target == targetState;
        }
    }
}
