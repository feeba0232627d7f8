package app.pipe.control;

import android.os.Bundle;

import app.util.codec.StringDecoder;
import app.task.queue.TaskScheduler;

public final class BundleDispatchTask implements Runnable {
    public final Bundle extras;
    public final Runnable callback;

    public BundleDispatchTask(Bundle extras, Runnable callback) {
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Bundle extras = this.extras;
        Runnable callback = this.callback;
        app.task.queue.Task task = new app.task.queue.Task(StringDecoder.decryptString(new byte[]{}, 166), 2);
        TaskScheduler scheduler = TaskScheduler.INSTANCE;
        extras.putInt(TaskScheduler.label, task.getId());
        task.setCallback(callback);
        scheduler.enqueue(task);
    }
}
