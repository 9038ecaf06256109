// Stand-in for Room's InvalidationTracker.ObserverWrapper: tells its observer which of its
// tables were invalidated.
package roomsync;

import java.util.HashSet;
import java.util.Set;

public class ObserverEntry {
    final TableObserver observer;
    final String[] tableNames;

    public ObserverEntry(TableObserver observer, String... tableNames) {
        this.observer = observer;
        this.tableNames = tableNames;
    }

    public void notifyByTableNames(String[] tables) {
        Set<String> invalidated = new HashSet<>();
        for (String table : tables) {
            for (String name : tableNames) {
                if (name.equalsIgnoreCase(table)) invalidated.add(name);
            }
        }
        if (!invalidated.isEmpty()) observer.onInvalidated(invalidated);
    }
}
