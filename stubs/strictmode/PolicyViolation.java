// Stand-in for AndroidX FragmentStrictMode's Violation.
package strictmode;

public class PolicyViolation extends RuntimeException {
    public PolicyViolation(String message) {
        super(message);
    }
}
