package app.listeners;

import android.util.Log;

public final class ReviewCompleteListener
implements d.f.b.c.a.i.a {
    public final d.f.b.c.a.i.r task;

    public ReviewCompleteListener(d.f.b.c.a.i.r task) {
        this.task = task;
    }

    @Override
    public final void a(d.f.b.c.a.i.r reviewTask) {
        d.f.b.c.a.i.r task = this.task;
        // The message depends on task.d() of the task captured at construction.
        Log.d("AppTranslator:", task.d() ? "Review Task Done" : "Review Task Failed");
    }
}
