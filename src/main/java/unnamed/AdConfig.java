/*
 * Holds one ad placement's settings: a network id, unit and placement ids, two deprecated legacy
 * ids, a style and a list of rule strings. It can be built empty, from a style and a placement id,
 * or from a JSON object whose keys are each looked up through ResourceKeys.resolve; the getters
 * return the fields unchanged.
 */
package unnamed;

import com.dradetia.ads.ResourceKeys;
import com.skrr.ness.data.AdStyle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AdConfig {

    private int networkId;
    private String adUnitId;
    @Deprecated
    private String legacyUnitId;
    private String placementId;
    @Deprecated
    private String legacyPlacement;
    private AdStyle style;
    private final List<String> rules = new ArrayList<>();

    public AdConfig() {
    }

    public AdConfig(AdStyle style, String placementId) {
        this.style = style;
        // A null style leaves adUnitId null; otherwise the unit id is the style's name.
        this.adUnitId = style == null ? null : style.getName();
        this.placementId = placementId;
    }

    public AdConfig(JSONObject json) {
        this.networkId = json.optInt(ResourceKeys.resolve(""));
        this.adUnitId = json.optString(ResourceKeys.resolve(""));
        this.placementId = json.optString(ResourceKeys.resolve(""));
        this.legacyUnitId = json.optString(ResourceKeys.resolve(""));
        this.legacyPlacement = json.optString(ResourceKeys.resolve(""));

        // The style is found from the unit id read above, so this must come after that read.
        this.style = AdStyle.getAdStyle(adUnitId);
        JSONArray filters = json.optJSONArray(ResourceKeys.resolve(""));
        // A missing or non-array entry leaves rules empty; otherwise each element is added in
        // order.
        for (int i = 0; filters != null && i < filters.length(); i++) {
            rules.add(filters.optString(i));
        }
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * Same value as getPlacementId.
     */
    public String getId() {
        return placementId;
    }

    public AdStyle getStyle() {
        return style;
    }

    /** Texts that turn down an ad of the own network (cover image, social context, advertiser). */
    public List<String> getRules() {
        // The live list is returned, so a caller that changes it changes this config.
        return rules;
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
