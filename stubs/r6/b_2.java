// Stand-in for Flutter's log.
package r6;

import android.util.Log;

public class b_2 {
    public static void g(String tag, String message) {
        Log.w(tag, message);
    }
}
