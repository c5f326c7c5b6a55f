// Stand-in for the advertising-ID client, not rebuilt: one random UUID, refused on the main thread.
package h3;

import android.content.Context;
import android.os.Looper;

import b4.g_2;

import java.io.IOException;
import java.util.UUID;

public class a_2 {
    private static final String ID = UUID.randomUUID().toString();

    public static a_2 a(Context context) throws IOException, g_2 {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("main thread");
        }
        return new a_2();
    }

    public String a() {
        return ID;
    }
}
