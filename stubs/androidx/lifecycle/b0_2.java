// Stand-in for AndroidX MutableLiveData: holds the last value set.
package androidx.lifecycle;

public class b0_2<T> {
    private volatile T value;

    public b0_2(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
