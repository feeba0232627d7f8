package com.frame.mvvm.task.request

/** One run of a task of the app: the task ([taskId]) and what was done in it ([action]). */
data class TaskRequest(val taskId: String, val action: String)
