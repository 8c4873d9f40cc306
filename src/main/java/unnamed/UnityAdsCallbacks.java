/*
 * Routes Unity Ads listener events for one interstitial to its UnityAdapter. Clicks, starts and
 * finishes are always forwarded as notifications, while ready and error events are skipped once
 * UnityAdapter.isDone reports true; placement state changes are ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

class UnityAdsCallbacks implements IUnityAdsExtendedListener
{
	final UnityAdapter adapter;
	final UnityInterstitialAd ad;

	UnityAdsCallbacks ( UnityAdapter unityAdapter, UnityInterstitialAd interstitialAd )
	{
		adapter = unityAdapter;
		ad = interstitialAd;
	}

	@Override
	public void onUnityAdsClick ( String s )
	{
		UnityAdapter.notifyClick ( adapter );
	}

	@Override
	public void onUnityAdsReady ( String s )
	{
		if ( UnityAdapter.isDone ( adapter ) ) {
			return;
		}

		// An empty id or another placement's readiness is ignored; a match marks the adapter
		// loaded, stores the id on the ad, registers the ad and notifies readiness.
		if ( !TextUtils.isEmpty ( s ) && s.equals ( UnityAdapter.getRequest ( adapter ).getPlacementId() ) ) {
			UnityAdapter.setLoaded ( adapter, true );
			ad.placementId = s;
			UnityAdapter.setAd ( adapter, ad );
			UnityAdapter.notifyReady ( adapter );
		}
	}

	@Override
	public void onUnityAdsPlacementStateChanged ( String s, UnityAds.PlacementState state, UnityAds.PlacementState state1 ) {
	}

	@Override
	public void onUnityAdsStart ( String s )
	{
		UnityAdapter.notifyStart ( adapter );
	}

	@Override
	public void onUnityAdsFinish ( String s, UnityAds.FinishState state )
	{
		UnityAdapter.notifyFinish ( adapter );
	}

	@Override
	public void onUnityAdsError ( UnityAds.UnityAdsError e, String s )
	{
		if ( UnityAdapter.isDone ( adapter ) ) {
			return;
		}

		// An error also marks the adapter loaded, then records the error text.
		UnityAdapter.setLoaded ( adapter, true );
		UnityAdapter.setError ( adapter, e.toString() );
	}

}
