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
        // The message depends on reviewTask.d() of the completed review flow.
        Log.d("AppTranslator:", reviewTask.d() ? "Review Task Done" : "Review Task Failed");
    }
}
