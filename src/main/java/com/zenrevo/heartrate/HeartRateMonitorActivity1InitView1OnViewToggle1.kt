/*
 * A property reference to HeartRateMonitorActivity1.mRewardBtn bound to one activity instance: get
 * and set read and write that field directly, while name, owner and signature describe it to
 * Kotlin reflection.
 */
package com.zenrevo.heartrate

import com.galdedor.view.RewardAdBtn1
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer
import kotlin.jvm.internal.Reflection

internal class HeartRateMonitorActivity1InitView1OnViewToggle1(receiver: HeartRateMonitorActivity1) :
    MutablePropertyReference0(receiver) {

    override fun get(): Any? {
        return (receiver as HeartRateMonitorActivity1).mRewardBtn
    }

    /**
     * The cast fails with ClassCastException when value is neither null nor a RewardAdBtn1.
     */
    override fun set(value: Any?) {
        (receiver as HeartRateMonitorActivity1).mRewardBtn = value as RewardAdBtn1?
    }

    override val name: String
        get() = "mRewardBtn"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(HeartRateMonitorActivity1::class.java)
    }

    override fun getSignature(): String {
        return "getMRewardBtn()Lcom/galdedor/view/RewardAdBtn1;"
    }
}
