/*
 * Buffers log entries in memory, grouped first by an owner key and then by each entry's "log_type"
 * field, and uploads them in batches. enqueue is static and fills queuesByType. The flushTask
 * built in the constructor calls flush and then reposts itself on the scheduler, so once started
 * it repeats. flush copies the queues under the map lock, drains each queue in batches of up to
 * 30, and attaches the first pending crash report whose holder matches the key. The flushing flag
 * keeps flush calls from overlapping.
 */
package app.crash.upload;

import com.apm.insight.CrashType;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.crash.runtime.AppRuntime;
import app.crash.runtime.NativeCrashState;
import app.crash.runtime.PendingReports;
import app.crash.runtime.TaskScheduler;
import app.crash.CrashReport;
import app.crash.runtime.sender.UploadClient;
import app.crash.LoggerHolder;
import app.crash.model.UploadBatch;
import app.crash.model.LogEntry;
import app.crash.model.ReportConfig;

import org.json.JSONArray;
import org.json.JSONException;

public final class LogBuffer {

	public static volatile LogBuffer instance;
	public static final ConcurrentHashMap<Object, ConcurrentLinkedQueue<LogEntry>> queuesByKey = new ConcurrentHashMap<>();
	/**
	 * The outer map is a plain HashMap, so every access to it is synchronized on the map. The
	 * inner queues are concurrent, so entries are added and polled outside that lock.
	 */
	public static final HashMap<Object, HashMap<String, ConcurrentLinkedQueue<LogEntry>>> queuesByType = new HashMap<>();
	public final TaskScheduler scheduler;
	/**
	 * Set under the scheduler lock so only one flush drains the queues at a time, and cleared when
	 * flush finishes.
	 */
	public volatile boolean flushing;

	public Runnable flushTask;

	public LogBuffer() {
		flushing = false;
		flushTask = new Runnable() {
			@Override
			public void run() {
				boolean processNotRecorded = NativeCrashState.processNotRecorded;
				if (!queuesByType.isEmpty()) {
					ConcurrentLinkedQueue<Object> pending = PendingReports.holder;
				}
				flush();
				// Reschedules itself for the next flush.
				scheduler.postDelayed(flushTask, FLUSH_DELAY);
			}
		};
		scheduler = AppRuntime.getInstance();
	}

	public static void enqueue(Object key, LogEntry entry) {
		if (key == null) {
			key = null;
		}

		try {
			// If the field is missing, a JSONException is printed and the entry is dropped.
			String type = entry.holder.getString("log_type");
			HashMap<String, ConcurrentLinkedQueue<LogEntry>> typeMap;
			ConcurrentLinkedQueue<LogEntry> queue;
			synchronized (queuesByType) {
				typeMap = queuesByType.get(key);
				if (typeMap == null) {
					typeMap = new HashMap<>();
					queuesByType.put(key, typeMap);
				}
				queue = typeMap.get(type);
				if (queue == null) {
					queue = new ConcurrentLinkedQueue<>();
					typeMap.put(type, queue);
				}
			}
			queue.add(entry);

			// Keeps roughly the newest 100 entries: adding a 101st entry polls off the oldest one.
			if (queue.size() > 100) {
				queue.poll();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void flush() {
		synchronized (scheduler) {
			if (flushing) {
				return;
			}
			flushing = true;
		}
		List<LogEntry> entries = new LinkedList<>();
		List<Map.Entry<Object, ConcurrentLinkedQueue<LogEntry>>> groups = new LinkedList<>();
		// Copies the (key, queue) pairs under the lock so the uploads below run without holding
		// it. Entries added to those queues during the flush are still drained.
		synchronized (queuesByType) {
			for (Map.Entry<Object, HashMap<String, ConcurrentLinkedQueue<LogEntry>>> byKey : queuesByType.entrySet()) {
				for (ConcurrentLinkedQueue<LogEntry> typeQueue : byKey.getValue().values()) {
					groups.add(new AbstractMap.SimpleEntry<>(byKey.getKey(), typeQueue));
				}
			}
		}
		for (Map.Entry<Object, ConcurrentLinkedQueue<LogEntry>> timeGroup : groups) {
			ConcurrentLinkedQueue<LogEntry> allEntries = timeGroup.getValue();
			Object key = timeGroup.getKey();
			while (!allEntries.isEmpty()) {
				try {
					// Takes at most 30 entries per batch, so a queue of 70 goes out as 30, 30,
					// then 10.
					for (int i = 0; i < MAX_BATCH_LOG_COUNT && !allEntries.isEmpty(); i++) {
						entries.add(allEntries.poll());
					}
					if (entries.isEmpty()) {
						break;
					}
					UploadClient client = UploadClient.getInstance();
					ConcurrentLinkedQueue<CrashReport> pending = ReportConfig.holder;
					JSONArray header = new JSONArray();
					// Keys are compared by identity, and the header gets at most one report.
					for (CrashReport crash : pending) {
						if (crash != null && crash.holder == key) {
							header.put(crash.toJson(CrashType.JAVA, null));
							// Only First.
							break;
						}
					}
					UploadBatch e = client.upload(entries, header);
					if (e != null) {
						Objects.requireNonNull(LoggerHolder.logger);
						EventTracker.getInstance().remove(e.holder);
					}
					entries.clear();
				} catch (Throwable t) {
					Objects.requireNonNull(LoggerHolder.logger);
					allEntries.addAll(entries);
					entries.clear();
					break;
				}
			}
		}
		flushing = false;
	}

	/**
	 * Double-checked lazy singleton; instance is volatile so other threads see a fully built
	 * object.
	 */
	public static LogBuffer getInstance() {
		if (instance == null) {
			synchronized (LogBuffer.class) {
				if (instance == null) {
					instance = new LogBuffer();
				}
			}
		}
		return instance;
	}

	/**
	 * Delay passed to postDelayed before each repeat of flushTask.
	 */
	private static final long FLUSH_DELAY = 30000;

	private static final int MAX_BATCH_LOG_COUNT = 30;
}
