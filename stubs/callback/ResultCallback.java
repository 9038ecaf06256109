// Stand-in for a library's boolean result callback.
package callback;

public interface ResultCallback {
    void onResult(boolean result);
}
