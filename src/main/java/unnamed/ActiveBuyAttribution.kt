/*
 * Lets an "active_buy" event through only when its attribution differs from the last one recorded,
 * and passes every other event unchanged. The last URL, media source, campaign and channel are
 * read from shared preferences when the object is built. Each active_buy event is compared against
 * them, and a change is written back both to the fields and to preferences, so repeats are also
 * suppressed across restarts.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils

open class ActiveBuyAttribution(private val objbox: AppHost) : Predicate {

    private val prefs: SharedPreferences = objbox.preferences

    private var lastUrl: String? = prefs.getString("last_active_buy_url", "")
    private var lastMediaSource: String? = prefs.getString("last_active_buy_media_source", "")
    private var lastCampaign: String? = prefs.getString("last_active_buy_campaign", "")
    private var lastChannel: String? = prefs.getString("last_active_buy_channel", "")

    /**
     * Returning true keeps the event, so only active_buy events can be rejected.
     */
    override fun test(event: TrackedEvent): Boolean {
        if (!event.isNamed("active_buy")) return true
        return saveAttribution(event)
    }

    internal fun saveAttribution(event: TrackedEvent): Boolean {
        var url: String? = event.params.getString("attr_url")
        val attrProps = objbox.attribution.attributes
        var media_source: String? = attrProps.getString("media_source")
        var campaign: String? = attrProps.getString("campaign")
        var channel: String? = attrProps.getString("channel")

        // Null and empty values are treated as the same, so they match what was stored earlier.
        url = if (!TextUtils.isEmpty(url)) url else ""
        media_source = if (!TextUtils.isEmpty(media_source)) media_source else ""
        campaign = if (!TextUtils.isEmpty(campaign)) campaign else ""
        channel = if (!TextUtils.isEmpty(channel)) channel else ""

        // Example: two active_buy events with the same attr_url and unchanged attribution give
        // true for the first and false for the second.
        if (lastUrl == url
                && lastMediaSource == media_source
                && lastCampaign == campaign
                && lastChannel == channel) {
            return false
        }
        lastUrl = url
        lastMediaSource = media_source
        lastCampaign = campaign
        lastChannel = channel

        val editor = prefs.edit()
                .putString("last_active_buy_url", url)
                .putString("last_active_buy_media_source", media_source)
                .putString("last_active_buy_campaign", campaign)
                .putString("last_active_buy_channel", channel)

        // apply writes in the background, while commit blocks until the write is done.
        if (Build.VERSION.SDK_INT >= 9) editor.apply() else editor.commit()
        return true
    }
}
