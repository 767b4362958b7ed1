// Stand-in for android.databinding.DynamicUtil of the data binding library: version 1.3.1, the one
// served here, does not have it. Only getColorFromResource, which the generated bindings call.
package android.databinding;

import android.os.Build;
import android.view.View;

public class DynamicUtil {
    /**
     * The color of resource id, read through the context of root (so the theme applies on M and
     * later).
     */
    @SuppressWarnings("deprecation")
    public static int getColorFromResource(View root, int resourceId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return root.getContext().getColor(resourceId);
        }
        return root.getResources().getColor(resourceId);
    }
}
