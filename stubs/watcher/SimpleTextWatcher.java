// Stand-in for a library's empty TextWatcher base; subclasses override what they need. The int
// is the subclass's kind and changes nothing here.
package watcher;

import android.text.Editable;
import android.text.TextWatcher;

public class SimpleTextWatcher implements TextWatcher {
    public SimpleTextWatcher(int kind) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
