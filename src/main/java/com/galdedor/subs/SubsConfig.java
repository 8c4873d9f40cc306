package com.galdedor.subs;

/**
 * Settings of the subscription entrances: the guide dialog switches and limits, the report banner
 * switch and the questionnaire funnel. A switch value of 1 means open; isSwitchOff is true for any
 * other value.
 */
public class SubsConfig {
    private static final int OPEN = 1;

    private static SubsConfig instance;

    private int switchFor0 = OPEN;
    private int switchFor1 = OPEN;
    private int switchFor2 = OPEN;
    private int bannerSwitch = OPEN;
    private int enterLimitPlan = 2;
    private int enterLimitOther = 2;
    private int maxShowTimes = 3;
    private int intervalMinutes = 60 * 24;
    private int installHours = 24;
    private int questionnaireType = 1;

    public static synchronized SubsConfig getInstance() {
        if (instance == null) {
            instance = new SubsConfig();
        }
        return instance;
    }

    public boolean isSwitchOff(int value) {
        return value != OPEN;
    }

    public int getSwitchFor0() {
        return switchFor0;
    }

    public int getSwitchFor1() {
        return switchFor1;
    }

    public int getSwitchFor2() {
        return switchFor2;
    }

    /** The switch of the personal-plan banner on the report tab. */
    public int getBannerSwitch() {
        return bannerSwitch;
    }

    public int getEnterLimitPlan() {
        return enterLimitPlan;
    }

    public int getEnterLimitOther() {
        return enterLimitOther;
    }

    public int getMaxShowTimes() {
        return maxShowTimes;
    }

    public int getIntervalMinutes() {
        return intervalMinutes;
    }

    public int getInstallHours() {
        return installHours;
    }

    public int getQuestionnaireType() {
        return questionnaireType;
    }
}
