// Stand-in for Play Core Task (not served): result or failure; listeners run on the main looper once it is complete.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<ResultT> {
    public ResultT result;
    /**
     * A plain field here; the SDK's Task offers getException() and addOnFailureListener instead.
     */
    public Exception exception;
    public boolean complete, successful;
    final List<Runnable> waiting = new ArrayList<>();

    /**
     * Gives null before completion or on failure, where the SDK's getResult throws.
     */
    public ResultT getResult() {
        return result;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /** Completes with a result. */
    public void setResult(ResultT result) {
        this.result = result;
        successful = true;
        finish();
    }

    /** Completes with a failure. */
    public void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        run(() -> listener.onComplete(this));
        return this;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        run(() -> {
            if (successful) listener.onSuccess(result);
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
