// Stand-in for Room's InvalidationTracker: its observers, each with its entry.
package roomsync;

import collections.SafeIterableMap;

public class TableTracker {
    public final SafeIterableMap<TableObserver, ObserverEntry> observers = new SafeIterableMap<>();
}
