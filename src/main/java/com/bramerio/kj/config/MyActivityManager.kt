package com.bramerio.kj.config

import android.app.Activity
import java.util.Stack

/**
 * Keeps the started activities so the app can close them all at once.
 */
class MyActivityManager private constructor() {

    private val activityStack = Stack<Activity>()
    private val permissionActivities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun addPermissionActivity(activity: Activity) {
        if (!permissionActivities.contains(activity)) {
            permissionActivities.add(activity)
        }
    }

    fun removePermissionActivity(activity: Activity) {
        permissionActivities.remove(activity)
    }

    /**
     * Called from onDestroy: drops the activities that have finished or been destroyed, so only
     * live ones stay on the stack.
     */
    fun finishActivity() {
        activityStack.removeAll { it.isFinishing || it.isDestroyed }
    }

    /**
     * Ends the app by finishing every activity on the stack.
     */
    fun AppExit() {
        val activities = ArrayList(activityStack)
        activityStack.clear()
        permissionActivities.clear()
        activities.forEach { if (!it.isFinishing) it.finish() }
    }

    companion object {
        private val activityManager = MyActivityManager()

        @JvmStatic
        fun getActivityManager(): MyActivityManager = activityManager
    }
}
