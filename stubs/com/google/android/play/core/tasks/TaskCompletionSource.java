// Stand-in for Play Core TaskCompletionSource (not served): the task it completes.
package com.google.android.play.core.tasks;

public class TaskCompletionSource<ResultT> {
    private final Task<ResultT> task = new Task<>();

    /**
     * Has no setResult or setException; here callers complete the Task itself.
     */
    public Task<ResultT> getTask() {
        return task;
    }
}
