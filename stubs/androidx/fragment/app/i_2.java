// Stand-in for AndroidX fragment's transition info: b() completes the operation it belongs to.
package androidx.fragment.app;

public class i_2 {
    public final h1_2 operation;

    public i_2(h1_2 operation) {
        this.operation = operation;
    }

    public void b() {
        operation.completed = true;
    }
}
