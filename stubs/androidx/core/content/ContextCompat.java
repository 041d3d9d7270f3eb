package androidx.core.content;

import android.content.Context;

/** Stand-in for androidx's ContextCompat, which is not served here. */
public class ContextCompat {
    /**
     * This calls Context.getColor, which needs API 23; androidx's ContextCompat falls back to
     * Resources.getColor on older levels.
     */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
