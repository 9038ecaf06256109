// Stand-in for AndroidX fragment's SpecialEffectsController: an Operation is a fragment change
// waiting for its transition to end.
package androidx.fragment.app;

public class SpecialEffectsController {
    public static class Operation {
        public boolean completed;
    }
}
