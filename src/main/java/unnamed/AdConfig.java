package unnamed;

import com.dradetia.ads.ResourceKeys;
import com.skrr.ness.data.AdStyle;

import org.json.JSONObject;

public class AdConfig {

    private int networkId;
    private String adUnitId;
    @Deprecated
    private String legacyUnitId;
    private String placementId;
    @Deprecated
    private String legacyPlacement;
    private AdStyle style;

    public AdConfig() {
    }

    public AdConfig(AdStyle style, String placementId) {
        this.style = style;
        this.adUnitId = style == null ? null : style.getName();
        this.placementId = placementId;
    }

    public AdConfig(JSONObject json) {
        this.networkId = json.optInt(ResourceKeys.resolve(""));
        this.adUnitId = json.optString(ResourceKeys.resolve(""));
        this.placementId = json.optString(ResourceKeys.resolve(""));
        this.legacyUnitId = json.optString(ResourceKeys.resolve(""));
        this.legacyPlacement = json.optString(ResourceKeys.resolve(""));

        this.style = AdStyle.getAdStyle(adUnitId);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getId() {
        return placementId;
    }

    public AdStyle getStyle() {
        return style;
    }

    @Override
    public String toString() {
        return ResourceKeys.resolve("") + networkId
                + ResourceKeys.resolve("") + adUnitId + '\'' +
                ResourceKeys.resolve("") + placementId + '\'' +
                ResourceKeys.resolve("") + legacyUnitId + '\'' +
                ResourceKeys.resolve("") + legacyPlacement + '\'' +
                '}';
    }
}
