// Stand-in for a consent form error: a() is its code, b() its message.
package e5;

public interface e_2 {
    int a();

    String b();
}
