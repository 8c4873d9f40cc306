package unnamed;

import com.dradetia.ads.StringResolver;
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
		DebugLog.log ( StringResolver.resolve ( "" ), StringResolver.resolve ( "" ) + Vungle.getValidPlacements() );
	}

	@Override
	public void onError ( Throwable throwable )
	{
		DebugLog.log ( StringResolver.resolve ( "" ), StringResolver.resolve ( "" ) + throwable );
		VungleAdapter.setError ( adapter, throwable.getMessage() );
	}

	@Override
	public void onAutoCacheAdAvailable ( String s )
	{
		DebugLog.log ( StringResolver.resolve ( "" ), StringResolver.resolve ( "" ) + s );

		if ( VungleAdapter.isDone ( adapter ) ) {
			return;
		}

		VungleAdapter.setLoaded ( adapter, true );

		if ( s.equals ( VungleAdapter.getRequest ( adapter ).getPlacement() ) ) {
			VungleAdapter.setAd ( adapter, ad );
			VungleAdapter.notifyAvailable ( adapter );
		} else {
			VungleAdapter.notifyFailure ( adapter, StringResolver.resolve ( "" ) + s + StringResolver.resolve ( "" ) );
		}
	}
}
