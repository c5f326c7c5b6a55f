// Stand-in for Flutter's method channel.
package e7;

import io.flutter.embedding.engine.a_2;

public class k_2 {
    private final a_2 messenger;
    private final String name;

    public k_2(a_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void e(c_2 handler) {
        // Keeps the handler in a plain map with no codec, unlike Flutter, which wraps it and
        // registers it with the messenger.
        messenger.put(name, handler);
    }

    public interface c_2 {
        void a(j_2 call, d_2 result);
    }

    public interface d_2 {
        void a(Object result);

        void b(String code, String message, Object details);

        void c();
    }
}
