// Stand-in for AndroidX fragment's DefaultSpecialEffectsController: a TransitionInfo's
// completeSpecialEffect() completes the operation it belongs to.
package androidx.fragment.app;

public class DefaultSpecialEffectsController extends SpecialEffectsController {
    public static class TransitionInfo {
        public final Operation operation;

        public TransitionInfo(Operation operation) {
            this.operation = operation;
        }

        public void completeSpecialEffect() {
            operation.completed = true;
        }
    }
}
