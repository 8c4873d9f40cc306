/*
 * Hands the inserted row's id to the owning insert task's callback.
 */
package com.raltania.db

class InsertCallbackTask(val owner: HeartRateInsertTask, val entity: HeartRate) : Runnable {
    override fun run() {
        owner.callback.invoke(entity.getId())
    }
}
