// Stand-in for AndroidX FragmentStrictMode: the policy in force.
package strictmode;

public final class StrictModeConfig {
    public static StrictPolicy defaultPolicy = new StrictPolicy();
}
