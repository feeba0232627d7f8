/*
 * Runs the native crash startup steps for a given Context. It reads a version from the crash
 * file's native info, stores it in the helper, and calls NativeImpl.O00OO0 with false when the
 * version is at least 2. It passes true when the version is lower or when reading throws
 * IOException; any other failure deletes the file. Next it initializes ConfigHolder in the main
 * process, or calls NativeImpl.ooO0oO0O in other processes. Whatever the outcome, it schedules the
 * image list callback and, in the main process, posts a DelayedPost on the runtime handler.
 */
package app.crash.upload;

import android.content.Context;

import com.apm.insight.nativecrash.NativeImpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.crash.runtime.AppRuntime;
import app.crash.runtime.ImageListLoadCallback;
import app.crash.task.DelayedPost;
import app.crash.task.ReportTask;
import app.crash.storage.CrashFileHelper;
import app.crash.storage.CrashContext;
import app.crash.util.ProcessChecker;
import app.crash.LoggerHolder;
import app.crash.model.ReportConfig;

import common.io.IOUtils;

public final class NativeCrashInitTask implements Runnable {
    @Override
    public void run() {
        try {
            CrashFileHelper helper = CrashContext.getInstance(context).helper;
            File crashFile = helper.getCrashFile();
            try {
                // Integer.decode accepts decimal, 0x or # hex, and leading-zero octal, so "2" and
                // "0x2" both take the false branch. A non-numeric string throws
                // NumberFormatException, which reaches the Throwable catch and deletes the file.
                if ((helper.version = Integer.decode(IOUtils.getNativeInfo(crashFile.getAbsolutePath()))) >= 2) {
                    NativeImpl.O00OO0(false);
                } else {
                    NativeImpl.O00OO0(true);
                }
            } catch (IOException ignored) {
                NativeImpl.O00OO0(true);
            } catch (Throwable t) {
                IOUtils.deleteFile(crashFile);
            }
        } catch (Throwable t) {
        }
        try {
            // Failures above are swallowed, so this step runs regardless.
            if (ProcessChecker.isMainProcess(context)) {
                ConfigHolder.getInstance().init(IOUtils.decodeFor(context));
            } else {
                NativeImpl.ooO0oO0O();
            }
        } catch (Throwable t) {
            Objects.requireNonNull(LoggerHolder.logger);
        } finally {
            // Placed in finally so it runs even when the config step throws.
            ImageListLoadCallback.getInstance().schedule(LoggerHolder.getInstance().getLogger(), ReportConfig.getDefault());

            /**
             * Post the startup tasks on the runtime handler.
             */
            if (AppRuntime.getInstance().handler != null) {
                List<ReportTask> tasks = new ArrayList(3);
                // Only the main process adds a task; other processes post nothing.
                if (ProcessChecker.isMainProcess(context)) {
                    tasks.add(new DelayedPost(AppRuntime.getInstance().handler, 0, 15000));
                }
                tasks.size();
                Objects.requireNonNull(LoggerHolder.logger);
                for (ReportTask task : tasks) {
                    try {
                        // A positive delay uses postDelayed, otherwise the task is posted at once.
                        // Each post is caught separately, so one failing post does not stop the
                        // rest.
                        if (task.delay > 0) {
                            task.handler.postDelayed(task, task.delay);
                        } else {
                            task.handler.post(task);
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    public Context context;

    public NativeCrashInitTask(Context context) {
        this.context = context;
    }
}
