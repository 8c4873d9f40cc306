package unnamed;

import android.location.Location;

import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.RequestParameters;

import java.util.EnumSet;

/**
 * What a placement's MoPub native request asks for: keywords, the renderer that draws the ad,
 * the assets and the location.
 */
public class AdRequestOptions {
    public String keywords;
    public MoPubAdRenderer adRenderer;
    public EnumSet<RequestParameters.NativeAdAsset> desiredAssets;
    public Location location;
}
