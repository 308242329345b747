// Stand-in for Play's review result receiver (not served): any result completes the source's task.
package d.f.b.c.a.g;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import d.f.b.c.a.i.n;

public class e_2 extends ResultReceiver {
    public final n source;

    public e_2(Handler handler, n source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.a.f(null);
    }
}
