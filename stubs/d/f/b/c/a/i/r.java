// Stand-in for Play Core Task (not served): result or failure; listeners run on the main looper once it is complete.
package d.f.b.c.a.i;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class r {
    public Object result;
    public Exception exception;
    public boolean complete, successful;
    final List<Runnable> waiting = new ArrayList<>();

    /** The result. */
    public Object c() {
        return result;
    }

    /** Completed successfully. */
    public boolean d() {
        return successful;
    }

    /** Completes with a result. */
    public void f(Object result) {
        this.result = result;
        successful = true;
        finish();
    }

    /** Completes with a failure. */
    public void e(Exception exception) {
        this.exception = exception;
        finish();
    }

    /** Adds a complete listener. */
    public r a(a listener) {
        run(() -> listener.a(this));
        return this;
    }

    /** Adds a success listener. */
    public r b(c_2 listener) {
        run(() -> {
            if (successful) listener.a(result);
        });
        return this;
    }

    void run(Runnable runnable) {
        if (complete) new Handler(Looper.getMainLooper()).post(runnable);
        else waiting.add(runnable);
    }

    void finish() {
        complete = true;
        for (Runnable runnable : waiting) run(runnable);
        waiting.clear();
    }
}
