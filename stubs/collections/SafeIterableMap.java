// Stand-in for AndroidX SafeIterableMap: an ordered map whose iterator walks a snapshot, so the
// map may change during the walk.
package collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SafeIterableMap<K, V> extends LinkedHashMap<K, V> implements Iterable<Map.Entry> {
    @Override
    public SafeMapIterator iterator() {
        // A snapshot still yields entries removed during the walk; AndroidX's iterator skips them.
        return new SafeMapIterator(new ArrayList<>(entrySet()));
    }
}
