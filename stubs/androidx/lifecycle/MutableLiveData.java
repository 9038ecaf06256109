// Stand-in for AndroidX MutableLiveData: holds the last value set.
package androidx.lifecycle;

public class MutableLiveData<T> {
    private volatile T value;

    public MutableLiveData(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    /**
     * Unlike AndroidX, there is no main-thread check and no observer is notified.
     */
    public void setValue(T value) {
        this.value = value;
    }
}
