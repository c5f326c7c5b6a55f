// Stand-in for the Flutter engine, not rebuilt: its own Dart executor (j) and messenger (k).
package io.flutter.embedding.engine;

import e7.j_2;
import e7.k_2;

import java.util.HashMap;

public class a_2 extends HashMap<String, k_2.c_2> {
    public a_2 j() {
        return this;
    }

    public a_2 k() {
        return this;
    }

    public void send(String channel, j_2 call, k_2.d_2 result) {
        k_2.c_2 handler = get(channel);
        if (handler == null) {
            result.c();
        } else {
            handler.a(call, result);
        }
    }
}
