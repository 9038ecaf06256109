// Stand-in for AndroidX FragmentStrictMode.Policy: the penalties to apply.
package strictmode;

public final class StrictPolicy {
}
