/*
 * Runs a self-rescheduling background job for a subclass of ExecutionPolicy that is named by its
 * class name. scheduleWork enqueues a one-time WorkManager request that carries that class name as
 * input data. doWork loads the class by reflection, creates an instance, waits on awaitAvailable
 * and stores the answer in isEnabled. If the policy is enabled when a run ends, the finally block
 * calls scheduleWork again, so each run queues the next one until the policy reports unavailable
 * or cancelWork removes the unique work of the same name.
 */
package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.logging.Log2
import app.api.manager.policy.ExecutionPolicy
import app.storage.files.AppHolder
import java.util.concurrent.TimeUnit

class ProxyWorker constructor(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {


    override suspend fun doWork(): Result {
        // This is declared outside the try so the finally block can read it. It stays null on the
        // early failure paths, and then no next run is queued.
        var policy: ExecutionPolicy? = null
        try {
            val className = inputData.getString(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 161))
            if (className.isNullOrEmpty()) {
                Log2.printLog(
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 219),
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 60)
                )
                return Result.failure()
            }

            val baseClass = ExecutionPolicy::class.java

            // Class.forName throws when the name cannot be resolved, and the catch below turns
            // that into a failure result.
            val taskClass = Class.forName(className)
            if (baseClass.isAssignableFrom(taskClass)) {
                // newInstance needs an accessible no-argument constructor. If there is none it
                // throws, and the catch below handles it.
                policy = taskClass.newInstance() as? ExecutionPolicy
                if (policy == null) {
                    Log2.printLog(
                        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 89),
                        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 81)
                    )
                    return Result.failure()
                } else {
                    // This suspends the worker until the policy answers. Its result decides both
                    // the Result returned and whether the next run is scheduled.
                    val available = policy.awaitAvailable()
                    Log2.printLog(
                        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 159),
                        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 187) + available
                    )
                    // The finally block reads this field on the same instance to decide whether to
                    // queue the next run.
                    policy.isEnabled = available
                    if (available) {
                        return Result.success()
                    } else {
                        return Result.failure()
                    }
                }
            } else {
                Log2.printLog(
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 30),
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 18) + taskClass +
                        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 21)
                )
                return Result.failure()
            }
        } catch (ex: Throwable) {
            // Catching Throwable turns any error, including reflection errors, into Result.failure
            // instead of a retry.
            ex.printStackTrace()
            return Result.failure()
        } finally {
            // Reschedule the next run while the policy stays enabled.
            policy?.let {
                if (it.isEnabled) {
                    val maxItems = it.getMaxItems(true)
                    // For example, if getDelayMillis(maxItems) returns 60000, the next run is
                    // queued 60001 ms later. A result of 0 still gives a 1 ms delay.
                    scheduleWork(it::class.java, it.getDelayMillis(maxItems) + 1)
                }
            }
        }
    }

    companion object {
        init {
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 21)
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 163)
        }

        /**
         * This builds an unconstrained one-time request for ProxyWorker, keyed by the policy's
         * fully qualified class name. With REPLACE, a pending request of that name is replaced, so
         * each policy class has at most one queued request.
         */
        fun <T : ExecutionPolicy> scheduleWork(taskClazz: Class<T>, delayMillis: Long) {
            val constraints = Constraints.Builder().build()
            val taskName = taskClazz.name
            Log2.printLog(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 103),
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 20) + taskName +
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 94) + delayMillis
            )
            val data = Data.Builder()
            data.putString(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 158), taskName)
            val inputData = data.build()

            val work = OneTimeWorkRequest.Builder(ProxyWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.SECONDS)
                .setInputData(inputData)
                .build()
            WorkManager.getInstance(AppHolder.application).enqueueUniqueWork(taskName, ExistingWorkPolicy.REPLACE, work)
        }

        /**
         * This cancels by the same unique name that scheduleWork uses, so it removes whatever
         * request is queued for that policy class.
         */
        fun <T : ExecutionPolicy> cancelWork(taskClazz: Class<T>) {
            val taskName = taskClazz.name
            Log2.printLog(
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 76),
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 238) + taskName
            )
            WorkManager.getInstance(AppHolder.application).cancelUniqueWork(taskName)
        }

    }
}
