/*
 * Decides whether to post a configured promotional notification, loads its images and handles taps
 * on it. run fetches the MessageData for messageId from ConfigManager and checks it with canShow.
 * It then stores the message as currentMessage and starts a Glide load, whose target calls back
 * into reportShown to record the send day, build and post the notification, and log a stat.
 * onConfigChanged subscribes to the message's push topics when its config channel updates.
 * onReceive reacts to the click broadcast by subscribing to the topic or by passing the URL to
 * listeners, and currentMessage is the state shared by the image targets and onReceive.
 */
package com.evronia.tikit.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.evronia.tikit.R;
import com.evronia.tikit.StringHelper;
import com.evronia.tikit.schedule.PushManager;
import com.bumptech.glide.Glide;
import com.calleto.android.DebugLog;
import com.calleto.android.PrefsStore;
import com.calleto.android.SubsConfig;

import java.util.ArrayList;

import unnamed.ConfigManager;
import unnamed.ConfigManager.ConfigListener;

public class MessageController extends BroadcastReceiver implements ConfigListener, Runnable {

    private final static String logTag = StringHelper.lookupString("");
    private final static String subscribeKey = StringHelper.lookupString("");
    private final static String channelKey = StringHelper.lookupString("");
    private final static String actionKey = StringHelper.lookupString("");
    private final static String dataKey = StringHelper.lookupString("");
    private final static String splitPattern = StringHelper.lookupString("");

    private String clickAction;
    private String deleteAction;
    private PrefsStore imageLoader;
    /**
     * Set only in run after canShow passes. Image targets and onReceive read it later, so a newer
     * message replaces what a pending load reports.
     */
    MessageData currentMessage;
    Context context;
    /**
     * Config item id used both to fetch MessageData and to match channels in onConfigChanged.
     */
    private int messageId = 0;
    private ArrayList<MessageListener> listeners = new ArrayList<>();

    /**
     * Uses the same notification id 22 as showNotification, so it removes the notification this
     * class posted last.
     */
    private void cancelNotification() {
        if (DebugLog.isEnabled())
            DebugLog.logWarning(logTag, StringHelper.lookupString(""));

        NotificationManager manager = (NotificationManager) context.getSystemService(StringHelper.lookupString(""));
        if (manager == null)
            return;

        manager.cancel(22);
    }

    private void loadMainImage() {
        // Type 1 messages act on their topic when tapped, so without a topic nothing is loaded or
        // shown.
        if (TextUtils.isEmpty(currentMessage.topic)) {
            if (DebugLog.isEnabled())
                DebugLog.logInfo(logTag, StringHelper.lookupString(""));
            return;
        }

        if (TextUtils.isEmpty(currentMessage.imageUrl)) {
            if (DebugLog.isEnabled())
                DebugLog.logWarning(logTag, StringHelper.lookupString(""));
            // A missing image URL still posts a text-only notification.
            reportShown(currentMessage, null, null);
            return;
        }

        Glide.with(context).load(currentMessage.imageUrl)
                .asBitmap()
                .into(new BigPictureTarget(this));
    }

    private void createChannel(NotificationManager manager, String channelName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26. On older versions this does nothing, and the
            // builder is made without a channel id.
            NotificationChannel notificationChannel = new NotificationChannel(channelName, StringHelper.lookupString(""), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(StringHelper.lookupString(""));
            manager.createNotificationChannel(notificationChannel);
        }
    }

    // Returns true when the message is eligible to be shown
    private static boolean shouldSkip(Context context, MessageData currentMessage) {
        if (currentMessage.mode != 1) {
            if (DebugLog.isEnabled())
                DebugLog.logInfo(logTag, StringHelper.lookupString(""));
            return false;
        }
        // Hours to milliseconds: for example, intervalHours 2 gives 7,200,000.
        long expirationMillis = 1000L * 60 * 60 * currentMessage.intervalHours;
        if (!MessageUtils.isTimeExpired(expirationMillis)) {
            if (DebugLog.isEnabled())
                DebugLog.logInfo(logTag, StringHelper.lookupString(""));
            return false;
        }
        // Any installed package from packageNames rejects the message. The final result, per
        // noneInstalled, is true for an empty exclude list or when one of those packages is
        // installed.
        if (MessageUtils.anyInstalled(context, currentMessage.packageNames))
            return false;
        return MessageUtils.noneInstalled(context, currentMessage.excludePackages);
    }

    private boolean canShow(MessageData currentMessage) {
        if (!shouldSkip(context, currentMessage)) {
            return false;
        }

        // The checks return early in this order, so the notifications-disabled stat is logged only
        // for messages that passed both earlier checks.
        if (!MessageUtils.wasSentTooRecently(imageLoader, dataKey, currentMessage.minIntervalDays))
            return false;

        NotificationManagerCompat compat = NotificationManagerCompat.from(context);
        if (!compat.areNotificationsEnabled()) {
            MessageUtils.logStat(StringHelper.lookupString(""), "" + currentMessage.id, currentMessage.campaign, currentMessage.source, currentMessage.getExtra());
            return false;
        }
        return true;
    }

    private void loadSecondaryImages() {
        // Non-type-1 messages act on their URL when tapped, so without a URL nothing is loaded.
        if (TextUtils.isEmpty(currentMessage.url)) {
            if (DebugLog.isEnabled())
                DebugLog.logInfo(logTag, StringHelper.lookupString(""));
            return;
        }

        // Style 4 loads the secondary image, which SecondImageTarget passes as the icon. Other
        // styles load the main image through BitmapTarget.
        if (currentMessage.layoutStyle == 4) {

            if (TextUtils.isEmpty(currentMessage.secondaryImageUrl)) {
                if (DebugLog.isEnabled())
                    DebugLog.logWarning(logTag, StringHelper.lookupString(""));
                return;
            }

            Glide.with(context).load(currentMessage.secondaryImageUrl)
                    .asBitmap()
                    .into(new SecondImageTarget(this));
        } else {

            if (TextUtils.isEmpty(currentMessage.imageUrl)) {
                if (DebugLog.isEnabled())
                    DebugLog.logWarning(logTag, StringHelper.lookupString(""));
                return;
            }

            Glide.with(context).load(currentMessage.imageUrl)
                    .asBitmap()
                    .into(new BitmapTarget(this));
        }
    }

    /**
     * Shared end point of the image targets. The send day is stored before posting, so a post that
     * throws still counts toward the interval check in canShow.
     */
    void reportShown(MessageData currentMessage, Bitmap bigImage, Bitmap iconImage) {
        MessageUtils.markSentToday(imageLoader, dataKey);
        showNotification(currentMessage, bigImage, iconImage);

        MessageUtils.logStat(StringHelper.lookupString(""), "" + currentMessage.id, currentMessage.campaign, currentMessage.source, currentMessage.getExtra());
    }

    @Override
    public void onConfigChanged(int channel, boolean already) {
        if (channel == messageId) {
            MessageData messageData = ConfigManager.getInstance().getItem(messageId, MessageData.class);
            if (messageData == null)
                return;
            // The id is set from messageId so that the stat logged below carries it.
            messageData.id = messageId;

            //init push subscription
            String[] topicList = messageData.subscribeIds.split(splitPattern);
            PushManager.getInstance(context).subscribe(topicList, subscribeKey, this);

            if (!already) {
                MessageUtils.logStat(StringHelper.lookupString(""), "" + messageData.id, messageData.campaign, messageData.source, messageData.getExtra());
            }
        }
    }

    public void showNotification(MessageData messageData, Bitmap bigImage, Bitmap iconImage) {

        NotificationManager manager = (NotificationManager) context.getSystemService(StringHelper.lookupString(""));
        if (manager == null)
            return;

        cancelNotification();

        // mBigContentView stays null for every style except 3, so only style 3 gets an expanded
        // layout.
        RemoteViews mContentView = null;
        RemoteViews mBigContentView = null;
        if (messageData.layoutStyle == 2) {
            mContentView = new RemoteViews(context.getPackageName(), R.layout.layoutTikitFooter);
        } else if (messageData.layoutStyle == 3) {
            mContentView = new RemoteViews(context.getPackageName(), R.layout.layoutTikitDialog);
            mBigContentView = new RemoteViews(context.getPackageName(), R.layout.layoutTikitItem);

            mBigContentView.setTextViewText(R.id.idTikitIcon, messageData.title);
            mBigContentView.setTextViewText(R.id.idTikitContainer, messageData.text);

            if (bigImage != null)
                mBigContentView.setImageViewBitmap(R.id.idTikitButton, bigImage);
            if (iconImage != null)
                mBigContentView.setImageViewBitmap(R.id.idTikitTitle, iconImage);

        } else if (messageData.layoutStyle == 4) {
            mContentView = new RemoteViews(context.getPackageName(), R.layout.layoutTikitList);

            if (iconImage != null)
                mContentView.setImageViewBitmap(R.id.idTikitTitle, iconImage);
        } else {
            mContentView = new RemoteViews(context.getPackageName(), R.layout.layoutTikitHeader);
        }

        // Title, text and big image are applied to the collapsed view for every style, after the
        // style-specific setup.
        mContentView.setTextViewText(R.id.idTikitIcon, messageData.title);
        mContentView.setTextViewText(R.id.idTikitContainer, messageData.text);
        if (bigImage != null)
            mContentView.setImageViewBitmap(R.id.idTikitButton, bigImage);

        Intent intent = new Intent(clickAction);
        // Both PendingIntents use request code 0 but stay distinct because their intents differ in
        // action. FLAG_UPDATE_CURRENT reuses and updates an existing matching one.
        PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Intent deleteIntent = new Intent(deleteAction);

        // Defaults are bit flags: for example, lights and sound give DEFAULT_LIGHTS |
        // DEFAULT_SOUND = 4 | 1 = 5.
        int defaults = 0;
        if (messageData.hasLights())
            defaults = defaults | Notification.DEFAULT_LIGHTS;
        if (messageData.hasVibrate())
            defaults = defaults | Notification.DEFAULT_VIBRATE;

        if (messageData.hasSound())
            defaults = defaults | Notification.DEFAULT_SOUND;

        PendingIntent pDeleteIntent = PendingIntent.getBroadcast(context, 0, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        String channelName = StringHelper.lookupString("");
        // On API 26 and later the channel must exist before posting, and the builder below uses
        // the same name as its channel id.
        createChannel(manager, channelName);

        NotificationCompat.Builder mBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder = new NotificationCompat.Builder(context, channelName);
        } else {
            mBuilder = new NotificationCompat.Builder(context);
        }

        if (mBigContentView != null)
            mBuilder.setCustomBigContentView(mBigContentView);

        // Auto-cancel removes the notification when it is tapped, and the content intent fires the
        // click broadcast that onReceive handles.
        Notification notification = mBuilder.setCustomContentView(mContentView)
                .setDefaults(defaults)
                .setSmallIcon(R.drawable.drawableTikitIcon)
                .setWhen(System.currentTimeMillis())
                .setTicker("")
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .setDeleteIntent(pDeleteIntent)
                .build();
        // Exceptions from posting are printed and swallowed, so reportShown still goes on to log
        // its stat.
        try {
            manager.notify(22, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null)
            return;

        String action = intent.getAction();
        // Only the click action has an effect. A tap is handled only while currentMessage is set,
        // and subscribeType is branched on the same way as in run.
        if (clickAction.equals(action)) {
            if (currentMessage != null) {
                if (currentMessage.subscribeType == 1) {
                    SubsConfig.subscribe(this.context, currentMessage.topic, true);
                    MessageUtils.logStat(StringHelper.lookupString(""), "" + currentMessage.id, currentMessage.campaign, currentMessage.source, currentMessage.getExtra());
                } else {
                    for (MessageListener listener : listeners) {
                        listener.onAction(currentMessage.url);
                    }
                }
            }
        } else if (deleteAction.equals(action)) {
        }
    }

    @Override
    public void run() {
        if (DebugLog.isEnabled())
            DebugLog.logInfo(logTag, StringHelper.lookupString(""));

        MessageData messageData = ConfigManager.getInstance().getItem(messageId, MessageData.class);
        if (messageData == null)
            return;
        messageData.id = messageId;
        // currentMessage is assigned only after the checks pass, so a rejected message leaves the
        // previous one in place.
        if (canShow(messageData)) {

            currentMessage = messageData;
            // Type 1 shows only the main image. Other types go through loadSecondaryImages, which
            // chooses the image by layout style.
            if (messageData.subscribeType == 1)
                loadMainImage();
            else
                loadSecondaryImages();

        }
    }
}
