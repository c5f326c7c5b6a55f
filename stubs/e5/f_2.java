// Stand-in for the consent platform, not rebuilt: updates succeed, no form shows.
package e5;

import android.app.Activity;
import android.content.Context;

import java.util.function.Consumer;

public class f_2 {
    public static c_2 a(Context context) {
        return new c_2();
    }

    public static void b(Activity activity, Consumer<e_2> listener) {
        listener.accept(null);
    }
}
