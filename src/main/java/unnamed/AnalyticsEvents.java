/*
 * Sends named analytics events for the app's screens, cards and user actions. Every public method
 * builds one event with newEvent(name), chains put calls to attach at most three values under
 * eb_key1, eb_key2 and eb_key3, and finishes with send(). The class has no fields, so calls can
 * come in any order and nothing carries over between them. Many events add the premium flag from
 * getPremiumFlag, and training events encode a TrainingItem through describeTrainingRecord as one
 * comma-joined string. Only openSubPayAndTrack also reports to AppsFlyer, and only sendAlarmEvent
 * catches exceptions.
 */
package unnamed;

import android.text.TextUtils;

import com.quadavel.base.MainApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Has only static methods, so callers use it without an instance; newEvent is not declared here
 * and is inherited from EventSenderBase or its supertypes, since it is called unqualified.
 */
public class AnalyticsEvents extends EventSenderBase {

    // 1 if the user is premium, else 0
    private static int getPremiumFlag() {
        // The account is asked again on every call and nothing is cached, so an event sent right
        // after the user upgrades already carries 1.
        return AccountManager.getInstance().isVip() ? 1 : 0;
    }

    //首页页面，需发送用户是否为premium
    public static void openHomeFragment() {
        // The home screen and most of its cards share one payload shape: an event name plus the
        // premium flag under eb_key1.
        newEvent("home_f").put("eb_key1", getPremiumFlag())
                .send();
    }

    //首页 - 计划卡片是否为premium
    public static void openHomePlanCard() {
        newEvent("home_plan_c").put("eb_key1", getPremiumFlag())
                .send();
    }

    //首页 - 饮食营养卡片是否为premium
    public static void openHomeDietCard() {
        newEvent("home_diet_c").put("eb_key1", getPremiumFlag())
                .send();
    }

    //首页 - 身体形态卡片是否为premium
    public static void openHomeReportCard() {
        newEvent("home_report_c").put("eb_key1", getPremiumFlag())
                .send();
    }

    //首页 - me卡片是否为premium
    public static void openHomeMeCard() {
        newEvent("home_me_c").put("eb_key1", getPremiumFlag())
                .send();
    }

    //首页 - me卡片-卡路里，需发送用户是否为premium
    public static void openHomeKcalCard() {
        newEvent("home_kcal_c").put("eb_key1", getPremiumFlag())
                .send();
    }

    //首页 - me卡片-心率，需发送用户是否为premium
    public static void openHomeHrCard() {
        newEvent("home_hr_c").put("eb_key1", getPremiumFlag())
                .send();
    }

    //首页 - me卡片-扫描，发送用户是否为premium
    public static void openHomeScanCard() {
        newEvent("home_scan_c").put("eb_key1", getPremiumFlag())
                .send();
    }

    //首页 - me卡片-闹钟，发送用户是否为premium
    public static void openHomeAlarmCard() {
        newEvent("home_alarm_c").put("eb_key1", getPremiumFlag())
                .send();
    }

    //首页 - me卡片-Premium
    public static void openHomeSubCard() {
        // The premium card is the one home card that sends only its name, with no premium flag.
        newEvent("home_sub_c")
                .send();
    }

    //课程 - 入门，发送用户是否为premium
    public static void openCourseFreeCard() {
        // The course entry, recommendation and category cards and pages all follow the home
        // pattern of name plus premium flag.
        newEvent("course_free_c").put("eb_key1", getPremiumFlag())
                .send();
    }

    //推荐 - 推荐卡片
    public static void openCourseSpecialCard() {
        newEvent("course_special_c").put("eb_key1", getPremiumFlag())
                .send();
    }

    //课程 - 种类，发送用户是否为premium
    public static void openCourseDiyCard() {
        newEvent("course_diy_c").put("eb_key1", getPremiumFlag())
                .send();
    }

    //课程 - 入门页面
    public static void openCourseFreeFragment() {
        newEvent("course_free_f").put("eb_key1", getPremiumFlag())
                .send();
    }

    //推荐 - 推荐页面
    public static void openCourseSpecialFragment() {
        newEvent("course_special_f").put("eb_key1", getPremiumFlag())
                .send();
    }

    //课程 - 调查问卷，FROM(来源页面)
    public static void openCourseQuestionFragment(int source) {
        // This default covers every source not matched below. For example, source 2 or 5 sends
        // "home_diy", the same value that source 0 sends.
        String key = "home_diy";
        // The numbers do not map in sequence: 1 gives "subs", 3 gives "set" and 4 gives "modify",
        // and no branch checks for 2.
        if (source == 0) {
            key = "home_diy";
        } else if (source == 1) {
            key = "subs";
        } else if (source == 4) {
            key = "modify";
        } else if (source == 3) {
            key = "set";
        }

        // Only the mapped label is sent, never the raw source number, so two sources that share a
        // label cannot be told apart later.
        newEvent("course_question_f").put("eb_key1", key).send();
    }

    public static void openCourseDiyFragment(int source) {
        // Only 0 and 1 are told apart here. Any other source, such as 2, keeps the default "home".
        String key = "home";
        if (source == 0) {
            key = "home";
        } else if (source == 1) {
            key = "set";
        }
        newEvent("course_diy_f").put("eb_key1", key).send();
    }

    public static void openVideoPopupFragment(int source) {
        // Unlike the course question page, the caller's source integer is sent as is, with no
        // mapping to a label.
        newEvent("video_popup_f").put("eb_key1", source).send();
    }

    public static void openVideoLookCard(int source) {
        newEvent("video_look_c").put("eb_key1", source).send();
    }

    /**
     * Sends the same event name, video_look_c, as openVideoLookCard, but puts a course id in
     * eb_key1 and a day in eb_key2. Anyone reading that event must tell the two payload shapes
     * apart.
     */
    public static void openVideoLookCardWithIds(int courseId, int courseDay) {
        newEvent("video_look_c").put("eb_key1", courseId).put("eb_key2", courseDay).send();
    }

    public static void openVideoCancelCard(int source) {
        newEvent("video_cancel_c").put("eb_key1", source).send();
    }

    public static void openVideoSubCard() {
        newEvent("video_sub_c").send();
    }

    public static void openVideoButtonFragment(int from, int type) {
        // Both integers are passed through unchanged: from goes in eb_key1 and type in eb_key2.
        newEvent("video_button_f").put("eb_key1", from).put("eb_key2", type).send();
    }

    public static void openTrainingListFragment(CourseSchedule schedule, boolean isPlan, int replaceItemId) {
        // A null schedule sends nothing at all rather than a placeholder value.
        if (schedule == null) {
            return;
        }
        // eb_key1 joins the course id and the day with a comma, so course 12, day 3 gives "12,3".
        // eb_key2 is 1 for a plan and 0 otherwise. eb_key3 is forced to -1 for a plan, so
        // replaceItemId is reported only when isPlan is false. For example, isPlan false with id 7
        // sends 0 and 7.
        newEvent("training_list_f")
                .put("eb_key1", schedule.getCourseId() + "," + schedule.getDay())
                .put("eb_key2", isPlan ? 1 : 0)
                .put("eb_key3", isPlan ? -1 : replaceItemId)
                .send();
    }

    public static void openTrainingDetailFragment(TrainingItem item, int from) {
        // The item goes through describeTrainingRecord, so a null item still sends this event,
        // with "-1" in eb_key1. The caller's from value follows in eb_key2.
        newEvent("training_detail_f").put("eb_key1", describeTrainingRecord(item)).put("eb_key2", from).send();
    }

    public static void openTrainingStartCard(TrainingItem item, int from) {
        newEvent("training_start_c").put("eb_key1", describeTrainingRecord(item)).put("eb_key2", from).send();
    }

    public static void openReadyFragment(TrainingItem item) {
        // The ready, training, rest, pause and play events below all carry only the encoded item
        // in eb_key1.
        newEvent("ready_f").put("eb_key1", describeTrainingRecord(item)).send();
    }

    public static void openReadySkip(TrainingItem item) {
        newEvent("ready_skip").put("eb_key1", describeTrainingRecord(item)).send();
    }

    public static void openTrainingVideoCard(TrainingItem item) {
        newEvent("training_video_c").put("eb_key1", describeTrainingRecord(item)).send();
    }

    public static void openTrainingVoiceCard(TrainingItem item) {
        newEvent("training_voice_c").put("eb_key1", describeTrainingRecord(item)).send();
    }

    //isOn: 是否开启音乐
    public static void openMusicCard(boolean isOn) {
        // eb_key2 holds the boolean itself, not a 1 or 0 integer like the premium flag in eb_key1.
        newEvent("music_c").put("eb_key1", getPremiumFlag()).put("eb_key2", isOn).send();
    }

    public static void openTrainingDetailCard(TrainingItem item) {
        newEvent("training_detail_c").put("eb_key1", describeTrainingRecord(item)).send();
    }

    public static void openTrainingOverAuto(TrainingItem item) {
        newEvent("training_over_auto").put("eb_key1", describeTrainingRecord(item)).send();
    }

    public static void openTrainingNext(TrainingItem item) {
        newEvent("training_next").put("eb_key1", describeTrainingRecord(item)).send();
    }

    public static void openTrainingPrevious(TrainingItem item) {
        newEvent("training_previous").put("eb_key1", describeTrainingRecord(item)).send();
    }

    public static void openRestAddTen(TrainingItem item) {
        newEvent("rest_addten").put("eb_key1", describeTrainingRecord(item)).send();
    }

    public static void openRestPrevNext(TrainingItem item) {
        newEvent("rest_prenext").put("eb_key1", describeTrainingRecord(item)).send();
    }

    public static void openRestSkip(TrainingItem item) {
        newEvent("rest_skip").put("eb_key1", describeTrainingRecord(item)).send();
    }

    public static void openPauseCard(TrainingItem item) {
        newEvent("pause_c").put("eb_key1", describeTrainingRecord(item)).send();
    }

    public static void openPlayCard(TrainingItem item) {
        newEvent("play_c").put("eb_key1", describeTrainingRecord(item)).send();
    }

    public static void openQuitFragment(TrainingItem item) {
        newEvent("quit_f").put("eb_key1", describeTrainingRecord(item)).send();
    }

    public static void openQuitYes(TrainingItem item) {
        // Here a null item sends nothing. openQuitFragment and the other training events still
        // send with "-1" in that case. openQuitNo and openQuitBack use the same guard.
        if (item == null) {
            return;
        }
        newEvent("quit_yes").put("eb_key1", describeTrainingRecord(item)).send();
    }

    public static void openQuitNo(TrainingItem item) {
        if (item == null) {
            return;
        }
        newEvent("quit_no").put("eb_key1", describeTrainingRecord(item)).send();
    }

    public static void openQuitBack(TrainingItem item) {
        if (item == null) {
            return;
        }
        newEvent("quit_back").put("eb_key1", describeTrainingRecord(item)).send();
    }

    //WHERE:  type,course id,training id
    // no item: -1
    private static String describeTrainingRecord(TrainingItem item) {
        // "-1" stands in for a missing item, so events built from a null item still go out with a
        // value in eb_key1.
        if (item == null) {
            return "-1";
        }
        // The three parts are joined in a fixed order: type, course id, training id. For example,
        // type 2, course 5 and training 40 give "2,5,40".
        return item.getType() + "," + item.getCourseId() + "," + item.getTrainingId();
    }

    public static void openFinishFragment(CourseSchedule schedule) {
        if (schedule == null) {
            return;
        }
        // Here the course id and the day go in separate keys, unlike training_list_f, which joins
        // them into one string.
        newEvent("finish_f")
                .put("eb_key1", schedule.getCourseId())

                .put("eb_key2", schedule.getDay()).send();
    }

    public static void openFinishFeel(int feel) {
        // The feel value is sent as the raw integer the caller passes.
        newEvent("finish_feel").put("eb_key1", feel).send();
    }

    public static void openFinishBack() {
        newEvent("finish_back").send();
    }

    public static void openFinishFbContent(String from, String title) {
        // Both strings are passed through unchanged: from goes in eb_key1 and title in eb_key2.
        newEvent("finish_fb_content").put("eb_key1", from).put("eb_key2", title).send();
    }

    public static void openSubBannerCard(int source, String cousreInfo) {
        // The four subscription banner and popup methods share one payload, the int source in
        // eb_key1 and the course info string in eb_key2. Only the event name differs between them.
        newEvent("sub_banner_c").put("eb_key1", source).put("eb_key2", cousreInfo).send();
    }

    public static void openSubBannerFragment(int source, String cousreInfo) {
        newEvent("sub_banner_f").put("eb_key1", source).put("eb_key2", cousreInfo).send();
    }

    public static void openSubPopupCard(int source, String cousreInfo) {
        newEvent("sub_popup_c").put("eb_key1", source).put("eb_key2", cousreInfo).send();
    }

    public static void openSubPopupFragment(int source, String cousreInfo) {
        newEvent("sub_popup_f").put("eb_key1", source).put("eb_key2", cousreInfo).send();
    }

    //eb_key1 -entrance 入口
    public static void openSubFragment(String entrance) {
        // The entrance string is sent unchanged and is not mapped to a label.
        newEvent("sub_f").put("eb_key1", entrance).send();
    }

    public static void openSubClose() {
        newEvent("sub_close").send();
    }

    public static void openSubBack() {
        newEvent("sub_back").send();
    }

    public static void openSubCard(String days, String pay) {
        // days and pay stay strings and are sent as given.
        newEvent("sub_c").put("eb_key1", days).put("eb_key2", pay).send();
    }

    //订阅支付成功
    public static void openSubPayAndTrack(String sbusId, String sbuIdTrack, String ldtvID) {
        // sub_pay is always sent first, before the AppsFlyer check. String concatenation turns a
        // null id into the text "null", so ids "A" and null give "A,null".
        newEvent("sub_pay").put("eb_key1", sbusId + "," + ldtvID).put("eb_key2", sbuIdTrack).send();

        //appsflyer 统计
        if (TextUtils.isEmpty(ldtvID)) {
            return;
        }
        // A capacity of 1 matches the single entry put just below.
        Map<String, Object> value = new HashMap<>(1);
        value.put("sbus_id", sbusId);
        // The report uses the application instance as context. Only sbusId goes into the map;
        // ldtvID and sbuIdTrack are not included.
        com.appsflyer.AppsFlyerLib.getInstance().trackEvent(MainApp.getInstance(), "subscription_success", value);
    }

    //订阅支付失败
    public static void openSubFail(String sbusId, String pay) {
        // The failure event carries the subscription id and the pay string as given. No AppsFlyer
        // call is made on this path.
        newEvent("sub_fail").put("eb_key1", sbusId).put("eb_key2", pay).send();
    }

    public static void openDietBreFragment(int source) {
        // The event is kept in a variable because eb_key1 is added only when source is 0. eb_key2
        // always carries the source, so source 2 sends only eb_key2=2.
        AnalyticsEvent event = newEvent("diet_bre_f");
        if (source == 0) {
            event.put("eb_key1", getPremiumFlag());
        }
        event.put("eb_key2", source).send();
    }

    public static void openLunCard() {
        // The lunch and dinner cards send only their names, with no source or premium flag.
        newEvent("lun_c").send();
    }

    public static void openDinCard() {
        newEvent("din_c").send();
    }


    public static void openPunchBreCard(int source) {
        // Both punch events leave eb_key1 unset and put the source under eb_key2.
        newEvent("punch_bre_c").put("eb_key2", source).send();
    }

    public static void openPunchBreFragment(int source) {
        newEvent("punch_bre_f").put("eb_key2", source).send();
    }

    public static void openAlarmFragment() {
        // The alarm page and the alarm guide page carry the premium flag. The per-alarm actions
        // below carry alarm details instead.
        newEvent("alarm_f").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openAlarmOpen(AlarmReminder alarm) {
        // Open, save and delete all go through sendAlarmEvent, so they share one payload and one
        // way of handling failure.
        sendAlarmEvent("alarm_open", alarm);
    }

    public static void openAlarmSave(AlarmReminder alarm) {
        sendAlarmEvent("alarm_save", alarm);
    }

    public static void openAlarmDelete(AlarmReminder alarm) {
        sendAlarmEvent("alarm_delete", alarm);
    }

    public static void openAlarmGuideFragment() {
        newEvent("alarm_guide_f").put("eb_key1", getPremiumFlag()).send();
    }

    /**
     * The alarm must be non-null for the event to go out. The name is the event to send, and the
     * other alarm events use the same payload.
     */
    private static void sendAlarmEvent(String name, AlarmReminder alarm) {
        // Any exception while reading or formatting the alarm, including a null alarm, is caught
        // and printed. The event is then dropped and the caller does not crash. eb_key1 is the
        // recurrence formatted with false and a comma separator, and eb_key2 is the time formatted
        // with the application context.
        try {
            newEvent(name).put("eb_key1", alarm.getRecurrence().format(false, ","))
                    .put("eb_key2", alarm.formatTime(MainApp.getInstance()))
                    .send();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openSettingFragment() {
        // Only the settings page carries the premium flag. The settings cards below send just
        // their names.
        newEvent("setting_f").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openSettingPartCard() {
        newEvent("setting_part_c").send();
    }

    public static void openSettingLevelCard() {
        newEvent("setting_level_c").send();
    }

    public static void openSettingDietCard() {
        newEvent("setting_diet_c").send();
    }

    public static void openSettingDiyCard() {
        newEvent("setting_diy_c").send();
    }

    public static void openSettingPrivateCard() {
        newEvent("setting_private_c").send();
    }

    public static void openSettingRateCard() {
        newEvent("setting_rate_c").send();
    }

    public static void openFeedbackCard() {
        newEvent("feedback_c").send();
    }

    //      "eb_key1": 是否为premium(1/0)
    public static void openReportFragment() {
        newEvent("report_f").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openReportWeekSheet() {
        newEvent("report_week_s").send();
    }

    public static void openReportDateCard() {
        newEvent("report_date_c").send();
    }

    public static void openHistoryCard() {
        // The history card, like the report page, carries the premium flag. The report week sheet
        // and date card send only their names.
        newEvent("history_c").put("eb_key1", getPremiumFlag()).send();
    }

    //        eb_key1 - 是否premium
    public static void openBmiFragment(String frm) {
        // frm is passed through unchanged as a string under eb_key2.
        newEvent("bmi_f").put("eb_key1", getPremiumFlag()).put("eb_key2", frm).send();
    }

    public static void openBmiUnit(int unit) {
        // The unit integer is sent as given and is not mapped to a label.
        newEvent("bmi_unit").put("eb_key1", unit).send();
    }

    public static void openBmiDateCard() {
        newEvent("bmi_date_c").send();
    }

    public static void saveBmi(String forM) {
        // The save event carries only the caller's string, with no premium flag.
        newEvent("bmi_save").put("eb_key1", forM).send();
    }

    public static void openBmiCard() {
        newEvent("bmi_c").put("eb_key1", getPremiumFlag()).send();
    }

    //eb_key1: 是否premium，eb_key2: bmi 值
    public static void openPopupBmiFragment(Float bmi) {
        // bmi is a boxed Float and is handed to put unchanged.
        newEvent("popup_bmi_f").put("eb_key1", getPremiumFlag()).put("eb_key2", bmi).send();
    }

    public static void openRatePopupFragment() {
        newEvent("rate_popup_f").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openRateContact() {
        newEvent("rate_contact").send();
    }

    public static void openRateStar(final int star) {
        // The star count is sent as the raw integer the caller passes.
        newEvent("rate_star").put("eb_key1", star).send();
    }

    public static void openRateGp() {
        // The rate popup and the store-rating action carry the premium flag. The contact and star
        // events do not.
        newEvent("rate_gp").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openQuestionFragment(int index, String multiWho) {
        // index goes in eb_key1 and the multiWho string in eb_key2, both unchanged.
        newEvent("question_f").put("eb_key1", index).put("eb_key2", multiWho).send();
    }

    public static void openAnswerNext(int index, int bodyStatus) {
        // Here bodyStatus is an int. The done event below sends bodyStatus as a string instead.
        newEvent("answer_next").put("eb_key1", index).put("eb_key2", bodyStatus).send();
    }

    public static void openQuestionDone(String bodyStatus) {
        newEvent("question_done").put("eb_key1", bodyStatus).send();
    }

    public static void openReportShareCard(String loname) {
        // The share, finish popup and history events below put the premium flag in eb_key1 and any
        // caller string in eb_key2.
        newEvent("report_share_c").put("eb_key1", getPremiumFlag()).put("eb_key2", loname).send();
    }

    public static void openReportHistoryDateCard() {
        newEvent("report_history_date_c").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openFinishShareCard(String loName) {
        newEvent("finish_share_c").put("eb_key1", getPremiumFlag()).put("eb_key2", loName).send();
    }

    public static void openPopupFinishFragment(String loName) {
        newEvent("popup_finish_f").put("eb_key1", getPremiumFlag()).put("eb_key2", loName).send();
    }

    public static void openPopupFinishCloseFragment() {
        newEvent("popup_finish_close_f").put("eb_key1", getPremiumFlag()).send();
    }


    public static void openSetShareCard(String frm) {
        newEvent("set_share_c").put("eb_key1", getPremiumFlag()).put("eb_key2", frm).send();
    }

    public static void openDietHistoryCard() {
        newEvent("diet_history_c").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openDietHistoryFragment() {
        newEvent("diet_history_f").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openDietHistoryDateCard() {
        newEvent("diet_history_date_c").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openHistoryFragment() {
        newEvent("history_f").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openHistoryGoCard() {
        newEvent("history_go_c").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openReviseCard() {
        // The revise and exit events carry only caller-supplied values and no premium flag.
        newEvent("revise_c").send();
    }

    ///check when user click "yes" in the app alert windows
    public static void openReviseYesCard(String course, String cusName) {
        newEvent("revise_yes_c").put("eb_key1", course).put("eb_key2", cusName).send();
    }

    public static void openReviseNoCard() {
        newEvent("revise_no_c").send();
    }

    public static void openExitReasonFragment(String course) {
        newEvent("exit_reason_f").put("eb_key1", course).send();
    }

    public static void openExitReasonCard(String yl, int reason) {
        // yl goes in eb_key1 and the reason integer in eb_key2, both unchanged.
        newEvent("exit_reason_c").put("eb_key1", yl).put("eb_key2", reason).send();
    }

    public static void openExitBackCard(String yl) {
        newEvent("exit_back_c").put("eb_key1", yl).send();
    }

    public static void openGoogleFitCard(Boolean open) {
        // open must not be null, because the ternary unboxes it. true becomes "on" and false
        // becomes "off".
        newEvent("me_googlefit_c").put("eb_key1", getPremiumFlag()).put("eb_key2", open ? "on" : "off").send();
    }

    public static void openFitDiet(String rightname, float roritate) {
        // The fit events put a name or integer in eb_key1 and a float in eb_key2, with no premium
        // flag.
        newEvent("fit_diet").put("eb_key1", rightname).put("eb_key2", roritate).send();
    }

    public static void openFitHealth(float duration, float roritate) {
        newEvent("fit_health").put("eb_key1", duration).put("eb_key2", roritate).send();
    }

    public static void openFitExercise(int rightname, float roritate) {
        newEvent("fit_exercise").put("eb_key1", rightname).put("eb_key2", roritate).send();
    }

    public static void openDietScanCard() {
        // Every scan event carries the premium flag in eb_key1. Those that take an argument put it
        // under eb_key2 unchanged.
        newEvent("diet_scan_c").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openScanInFragment() {
        newEvent("scan_in_f").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openScanCard() {
        newEvent("scan_c").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openScanPerFragment(int rightname) {
        newEvent("scan_per_f").put("eb_key1", getPremiumFlag()).put("eb_key2", rightname).send();
    }

    public static void openScanOnFragment(String RORITATE) {
        newEvent("scan_on_f").put("eb_key1", getPremiumFlag()).put("eb_key2", RORITATE).send();
    }

    public static void openScanInBack() {
        newEvent("scan_in_back").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openScanFragment() {
        newEvent("scan_f").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openScanPhCard() {
        newEvent("scan_ph_c").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openScanSuccess(String RORITATE) {
        newEvent("scan_success").put("eb_key1", getPremiumFlag()).put("eb_key2", RORITATE).send();
    }

    public static void openScanFailed(String RORITATE) {
        newEvent("scan_failed").put("eb_key1", getPremiumFlag()).put("eb_key2", RORITATE).send();
    }

    public static void openScanBack() {
        newEvent("scan_back").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openFinishHrCard() {
        // The finish and me cards send only their names.
        newEvent("finish_hr_c").send();
    }

    public static void openFinishDietCard() {
        newEvent("finish_diet_c").send();
    }

    public static void openMeCaCard() {
        newEvent("me_ca_c").send();
    }

    public static void openMeReCard() {
        newEvent("me_re_c").send();
    }

    public static void openMeSetCard() {
        newEvent("me_set_c").send();
    }

    public static void openMeHrCard() {
        newEvent("me_hr_c").send();
    }

    public static void openHrGdFragment() {
        // Every heart-rate event carries the premium flag. Those with a string or integer argument
        // put it under eb_key2.
        newEvent("hr_gd_f").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openHrMFragment() {
        newEvent("hr_m_f").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openHrStCard() {
        newEvent("hr_st_c").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openHrDesFragment(String loName) {
        newEvent("hr_des_f").put("eb_key1", getPremiumFlag()).put("eb_key2", loName).send();
    }

    public static void openHrDesCard(String loName) {
        newEvent("hr_des_c").put("eb_key1", getPremiumFlag()).put("eb_key2", loName).send();
    }

    public static void openHrHCard() {
        newEvent("hr_h_c").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openHrPerFragment(int rightname) {
        newEvent("hr_per_f").put("eb_key1", getPremiumFlag()).put("eb_key2", rightname).send();
    }

    public static void openHrOnFragment(String loName) {
        newEvent("hr_on_f").put("eb_key1", getPremiumFlag()).put("eb_key2", loName).send();
    }

    public static void openHrRFragment() {
        newEvent("hr_r_f").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openHrSaveCard(int rightname) {
        newEvent("hr_save_c").put("eb_key1", getPremiumFlag()).put("eb_key2", rightname).send();
    }

    public static void openHrRBack(String loName) {
        newEvent("hr_r_back").put("eb_key1", getPremiumFlag()).put("eb_key2", loName).send();
    }

    public static void openHrDeCard(String loName) {
        newEvent("hr_de_c").put("eb_key1", getPremiumFlag()).put("eb_key2", loName).send();
    }


    public static void openHrHFragment() {
        newEvent("hr_h_f").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openHrDateCard() {
        newEvent("hr_date_c").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openHrBpmCard() {
        newEvent("hr_bpm_c").put("eb_key1", getPremiumFlag()).send();
    }

    public static void openHrBpmFragment() {
        newEvent("hr_bpm_f").put("eb_key1", getPremiumFlag()).send();
    }


    public static void openTcouponFragment() {
        // The coupon page and card events send only their names, except coupon_f and coupon_c,
        // which add the caller's where integer.
        newEvent("tcoupon_f").send();
    }

    public static void openTcouponCard() {
        newEvent("tcoupon_c").send();
    }

    public static void openFcouponFragment() {
        newEvent("fcoupon_f").send();
    }

    public static void openFcouponCard() {
        newEvent("fcoupon_c").send();
    }

    public static void openDcouponFragment() {
        newEvent("dcoupon_f").send();
    }

    public static void openDcouponCard() {
        newEvent("dcoupon_c").send();
    }

    public static void openMycouponFragment() {
        newEvent("mycoupon_f").send();
    }

    public static void openMycouponCard() {
        newEvent("mycoupon_c").send();
    }

    public static void openCouponFragment(int where) {
        newEvent("coupon_f").put("eb_key1", where).send();
    }

    public static void openCouponCard(int where) {
        newEvent("coupon_c").put("eb_key1", where).send();
    }

    public static void openPushFragment(String loName) {
        // The push events put the caller's string in eb_key1 and carry no premium flag.
        newEvent("push_f").put("eb_key1", loName).send();
    }

    public static void openPushCard(String loName) {
        newEvent("push_c").put("eb_key1", loName).send();
    }

    public static void openPushDialog(String loName) {
        newEvent("push_d").put("eb_key1", loName).send();
    }

    public static void openSurveyFragment(int source) {
        // The survey page sends its source in eb_key1. The done event moves the source to eb_key2
        // and puts the reason string in eb_key1.
        newEvent("survey_f").put("eb_key1", source).send();
    }

    public static void openSurveyDone(String resaon, int source) {
        newEvent("survey_done").put("eb_key1", resaon).put("eb_key2", source).send();
    }

    public static void reportMediaPlayError(String playerType, int type) {
        // playerType and type are passed through unchanged. This method is named report rather
        // than open but builds its event the same way.
        newEvent("media_play_error").put("eb_key1", playerType).put("eb_key2", type).send();
    }

}
