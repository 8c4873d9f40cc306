/*
 * Passes true to the owning task's listener when the referenced diet record is non-null, and false
 * otherwise.
 */
package com.raltania.diet.adapter

import com.raltania.db.DietRecord
import kotlin.jvm.internal.Ref

internal class DoneStateUpdater(
    private val owner: CalendarStatusTask,
    private val reportRef: Ref.ObjectRef<DietRecord?>
) : Runnable {
    override fun run() {
        owner.listener(reportRef.element != null)
    }
}
