// Stand-in for Material's switch: the platform Switch.
package g3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class a_2 extends Switch {
    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
