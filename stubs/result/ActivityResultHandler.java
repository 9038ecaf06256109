// Stand-in for AndroidX ActivityResultCallback: gets an activity's result code and data.
package result;

import android.content.Intent;

public interface ActivityResultHandler {
    void onResult(int resultCode, Intent data);
}
