// Stand-in for AndroidX SafeIterableMap's iterator: walks the entries it was given.
package collections;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SafeMapIterator implements Iterator<Map.Entry> {
    private final Iterator<? extends Map.Entry> entries;

    public SafeMapIterator(List<? extends Map.Entry> entries) {
        this.entries = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry next() {
        return entries.next();
    }
}
