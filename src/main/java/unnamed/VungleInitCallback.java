/*
 * Handles Vungle SDK initialization callbacks for one interstitial request. Success and errors are
 * logged, and errors also report failure to the adapter. An auto-cached ad, unless the adapter is
 * done, marks it loaded, then registers the ad and signals availability when the placement matches
 * the request, or reports failure naming the other placement.
 */
package unnamed;

import com.dradetia.ads.ResourceKeys;
import com.calleto.android.DebugLog;
import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;

class VungleInitCallback  implements InitCallback
{
	final VungleAdapter adapter;
	final VungleInterstitialAd ad;

	VungleInitCallback ( VungleAdapter vungleAdapter, VungleInterstitialAd interstitialAd )
	{
		adapter = vungleAdapter;
		ad = interstitialAd;
	}

	@Override
	public void onSuccess()
	{
		DebugLog.log ( ResourceKeys.resolve ( "" ), ResourceKeys.resolve ( "" ) + Vungle.getValidPlacements() );
	}

	@Override
	public void onError ( Throwable throwable )
	{
		DebugLog.log ( ResourceKeys.resolve ( "" ), ResourceKeys.resolve ( "" ) + throwable );
		VungleAdapter.notifyFailure ( adapter, throwable.getMessage() );
	}

	@Override
	public void onAutoCacheAdAvailable ( String s )
	{
		DebugLog.log ( ResourceKeys.resolve ( "" ), ResourceKeys.resolve ( "" ) + s );

		if ( VungleAdapter.isDone ( adapter ) ) {
			return;
		}

		// Loaded is set before the placement check, so it is true even when the cached placement
		// does not match.
		VungleAdapter.setLoaded ( adapter, true );

		if ( s.equals ( VungleAdapter.getRequest ( adapter ).getPlacementId() ) ) {
			VungleAdapter.setAd ( adapter, ad );
			VungleAdapter.notifyAvailable ( adapter );
		} else {
			VungleAdapter.notifyFailure ( adapter, ResourceKeys.resolve ( "" ) + s + ResourceKeys.resolve ( "" ) );
		}
	}
}
