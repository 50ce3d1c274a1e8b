package unnamed;

import android.util.Log;

/**
 * Trace points that instrumented code passes: each call logs one verbose line under the tag
 * {@code Tracer}.
 */
public final class Tracer {

    private static final String TAG = "Tracer";

    private Tracer() {
    }

    public static void mark(int id) {
        Log.v(TAG, "mark " + id);
    }

    public static void tick() {
        Log.v(TAG, "tick");
    }
}
