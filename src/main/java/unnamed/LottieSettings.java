package unnamed;

import com.airbnb.lottie.o;
import com.core.R;

public class LottieSettings extends BaseNotifier implements o._s3
{

	private static volatile LottieSettings instance;

	private LottieSettings()
	{
		super();
		minKey = 22016;
		maxKey = 22017;
		titleKey = com.airbnb.lottie.$2HYbn.W747();
		descKey = com.airbnb.lottie.$2HYbn.sWl3n$();
		layoutId = R.layout.layoutItem22;
	}

	public static LottieSettings getInstance()
	{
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

		if ( dispatch ( currentValue ) ) {
			notifyChanged();
		}
	}

	@Override
	protected void registerListener()
	{
		o.X$m$().X$m$ ( this );
	}
}
