/*
 * Handles a click on the recycled-photos screen by showing a loading dialog that an outside touch
 * cannot dismiss, then running a two-step suspend chain over the items of the current tab. The
 * first step, on the IO dispatcher, wraps each item in a delete task and hands it to an executor.
 * The second step, on the main thread, closes the loading dialog, shows a confirm dialog listing
 * the same items, updates the recycle manager and posts a flag event. Each step suspends until its
 * launched block resumes it.
 */
package com.vellafen.gallery

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.album.guide.dialog.RecycledConfirmDialog
import app.base.timeout.SuspendAction
import app.gallery.dialog.ui.BackKeyListener
import app.data.model.Item
import app.gallery.recycled.RecycledPhotosActivity
import app.gallery.delete.ItemTaskWrapper
import app.gallery.delete.RecycleItemDeleteTask
import app.recycle.RecycleManager
import app.recycle.SerialExecutor
import app.recycle.Task
import app.storage3.ConfigStore
import app.util.codec.StringDecoder
import app.util.codec.TextDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.Flag
import org.greenrobot.eventbus.EventBus

class RecycledClickListener(val activity: RecycledPhotosActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The list is read once per click, and both steps use this same snapshot reference.
        val items = activity.currentTabItems
        activity.loadingDialog.setTitle(StringDecoder.decode(byteArrayOf(), 242))
        if (!activity.loadingDialog.isShowing) {
            activity.loadingDialog.show()
        }
        activity.loadingDialog.setOnKeyListener(BackKeyListener())
        activity.loadingDialog.setCanceledOnTouchOutside(false)
        val scope = activity.lifecycleScope
        val chain = SuspendAction(null)
        // Deletes every item in the background
        chain.addStep(object : SuspendAction.Step() {
            // suspendCoroutine keeps the step suspended until stepContinuation.resume runs inside
            // the launched coroutine.
            suspend override fun execute() = suspendCoroutine<Any> {
                val stepContinuation = SuspendAction.StepContinuation(it)
                ConfigStore.addEntry(StringDecoder.decode(byteArrayOf(), 51))
                scope.launch(Dispatchers.IO) {
                    items.forEach {
                        val taskWrapper = ItemTaskWrapper(it)
                        val task = Task.TaskHolder(taskWrapper.item)
                        val deleteTask = RecycleItemDeleteTask(task)
                        SerialExecutor().execute(deleteTask)
                    }
                    // Resumes only after the loop has handed off every item; with an empty list it
                    // resumes at once.
                    stepContinuation.resume(true)
                }
            }
        })
        // Hides the loading dialog and shows the result on the main thread
        chain.addStep(object : SuspendAction.Step() {
            suspend override fun execute() = suspendCoroutine<Any> {
                val stepContinuation = SuspendAction.StepContinuation(it)
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    if (activity.loadingDialog.isShowing) {
                        activity.loadingDialog.dismiss()
                    }
                    // The dialog gets its own ArrayList copy rather than the items reference
                    // itself.
                    val list = ArrayList<Item>()
                    list.addAll(items)
                    val dialog = RecycledConfirmDialog()
                    dialog.setData(list, TextDecoder.decode(byteArrayOf(), 76))
                    dialog.show(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 180))
                    RecycleManager.instance.updateItems(items, true)
                    EventBus.getDefault().post(Flag(true))
                    stepContinuation.resume(true)
                }
            }
        })
        // lifecycleScope is cancelled when the activity is destroyed, which also cancels the
        // chain.
        scope.launch {
            chain.run()
        }
    }
}
