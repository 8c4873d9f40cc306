package unnamed;

/**
 * The device and app parameters sent with every upload (DeviceInfo).
 */
public interface ParamSource {
    int getVersionCode();

    String getDeviceId();

    AttributeMap getParams();

    void putParam(String key, String value);

    boolean isUpgradeUser();

    String getVersionName();

    int getTimeSlot();
}
