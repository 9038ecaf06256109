// Stand-in for WorkManager's ConstraintTracker: the state its listeners are told of.
package constraints;

public class StateTracker {
    public volatile Object currentState;
}
