// Stand-in for AndroidX HandlerCompat: a handler whose messages skip sync barriers.
package profiles;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
