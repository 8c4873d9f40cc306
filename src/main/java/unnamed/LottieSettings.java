/*
 * Lazily created singleton notifier with fixed show and click ids, icon, title and layout. Its
 * registerListener hook adds it to SystemEventHub's power-connected listeners, and each update
 * shows it only when ready and past the frequency gate.
 */
package unnamed;

import com.airbnb.lottie.SystemEventHub;
import com.core.R;

public class LottieSettings extends BaseNotifier implements SystemEventHub.PowerConnectedListener
{

	private static volatile LottieSettings instance;

	private LottieSettings()
	{
		super();
		showId = 22016;
		clickId = 22017;
		iconRes = com.airbnb.lottie.SceneTriggerIcons.chargingIcon();
		titleRes = com.airbnb.lottie.SceneTriggerIcons.sharedIcon();
		layoutId = R.layout.layoutItem22;
	}

	public static LottieSettings getInstance()
	{
		// The volatile field plus the second null check under the lock build one instance when
		// threads race.
		if ( instance == null ) {
			synchronized ( LottieSettings.class ) {
				if ( instance == null ) {
					instance = new LottieSettings();
				}
			}
		}
		return instance;
	}

	@Override
	public void onUpdate()
	{
		if ( !isReady() ) {
			return;
		}

		if ( com.bumptech.glide.load.engine.bitmap_recycle.SceneFrequencyGate.intervalPassed ( showId ) ) {
			show ( context );
		}
	}

	@Override
	protected void registerListener()
	{
		SystemEventHub.getInstance().addListener ( this );
	}
}
