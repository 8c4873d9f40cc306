package com.cytarel.push.local

import android.content.Context
import android.content.Intent
import com.cytarel.push.local.bean.LocalMsgBean
import com.cytarel.reminder.notify.NotificationReceiver1
import org.json.JSONObject
import unnamed.BackgroundExecutor

/**
 * The pending local messages, kept in preferences until shown. Each is armed at its time through
 * LocalPushHelper.setAlarm; the alarm reaches NotificationReceiver1, which shows it here.
 */
class LocalMsgStore(context: Context) {

    private val context: Context = context.applicationContext

    private val prefs = context.getSharedPreferences("local_msg", Context.MODE_PRIVATE)

    fun getBean(id: Int): LocalMsgBean? {
        val json = prefs.getString(KEY_MSG + id, null) ?: return null
        val o = JSONObject(json)
        return LocalMsgBean(o.getInt("id"), o.getInt("type"), o.getString("action"),
            o.getLong("timeStamp"), o.getBoolean("isEnable"))
    }

    /** Arms the message's alarm at its time; one whose time has passed is shown now. */
    fun sendMessage(bean: LocalMsgBean) {
        if (bean.timeStamp > System.currentTimeMillis()) {
            val intent = Intent(context, NotificationReceiver1::class.java)
                .setAction(NotificationReceiver1.getAction())
                .putExtra("extra_msg_id", bean.id.toLong())
                .putExtra("extra_msg_type", 1)
                .putExtra("extra_msg_action_type", NotificationReceiver1.ACTION_TYPE_ALARM)
            LocalPushHelper.setAlarm(context, REQUEST_CODE_BASE + bean.id, bean.timeStamp, intent)
        } else {
            onAlarm(bean.id)
        }
    }

    /** Shows the message when it is still pending and enabled; it is then no longer pending. */
    fun onAlarm(id: Int): Boolean {
        val bean = getBean(id) ?: return false
        prefs.edit().remove(KEY_MSG + id).putStringSet(KEY_IDS, ids() - id.toString()).apply()
        return bean.isEnable && LocalPushHelper.showNotification(context, bean)
    }

    /** Arms the pending messages again (alarms do not survive a restart). */
    fun restore() {
        BackgroundExecutor.execute(LocalMsgTask(this, ids()))
    }

    private fun ids(): Set<String> = prefs.getStringSet(KEY_IDS, emptySet())!!.toSet()

    companion object {
        private const val KEY_IDS = "ids"
        private const val KEY_MSG = "msg_"
        /** Keeps local-message alarms apart from reminder alarms, whose request code is the reminder id. */
        private const val REQUEST_CODE_BASE = 100000
    }
}
