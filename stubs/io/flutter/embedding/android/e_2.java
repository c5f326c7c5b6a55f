// Stand-in for the Flutter activity: hands its new engine to r in onCreate.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.a_2;

public class e_2 extends Activity {
    private a_2 engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new a_2();
        r(engine);
    }

    public a_2 J() {
        return engine;
    }

    public void r(a_2 engine) {
    }
}
