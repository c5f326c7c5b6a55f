// Stand-in for the consent information: b(), can request ads, holds once updated.
package e5;

import android.app.Activity;

import java.util.function.Consumer;

public class c_2 {
    private boolean updated;

    public void a(Activity activity, d_2 params, Runnable success, Consumer<e_2> failure) {
        updated = true;
        success.run();
    }

    public boolean b() {
        return updated;
    }
}
