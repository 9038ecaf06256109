// Stand-in for AndroidX fragment's special-effects operation: a fragment change waiting for its
// transition to end.
package androidx.fragment.app;

public class h1_2 {
    public boolean completed;
}
