package unnamed;

import android.animation.ValueAnimator;
import android.view.Choreographer;

import com.airbnb.lottie.LottieComposition;

/**
 * Animator whose value follows the frames of a composition, advanced on each
 * {@link Choreographer} frame.
 */
public class ChoreographerAnimator extends BaseFrameAnimator implements Choreographer.FrameCallback {

	private LottieComposition composition;
	private float speed = 1f;
	private boolean reversing = false;
	private long lastFrameTime = 0;
	private float currentFrame = 0f;
	private int currentRepeat = 0;
	private float minFrame = Integer.MIN_VALUE;
	private float maxFrame = Integer.MAX_VALUE;
	protected boolean running = false;

	@Override public Object getAnimatedValue() {
		return getProgress();
	}

	/**
	 * Returns the minimum frame set via {@link #setMinAndMaxFrames}
	 * or the minimum frame of the animation if that wasn't set.
	 */
	public float getMinFrame() {
		if (composition == null) {
			return 0f;
		}
		return minFrame == Integer.MIN_VALUE ? composition.getStartFrame() : minFrame;
	}

	/**
	 * Returns the maximum frame set via {@link #setMinAndMaxFrames}
	 * or the maximum frame of the animation if that wasn't set.
	 */
	public float getMaxFrame() {
		if (composition == null) {
			return 0f;
		}
		return maxFrame == Integer.MAX_VALUE ? composition.getEndFrame() : maxFrame;
	}

	/**
	 * Returns the position of the current frame across the whole composition.
	 */
	public float getProgress() {
		if (composition == null) {
			return 0f;
		}
		return (currentFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
	}

	/**
	 * Returns the position of the current frame between the min and max frames,
	 * measured in the direction of playback.
	 */
	@Override
	public float getAnimatedFraction() {
		if (composition == null) {
			return 0f;
		}
		if (isReversed()) {
			return (getMaxFrame() - currentFrame) / (getMaxFrame() - getMinFrame());
		}
		return (currentFrame - getMinFrame()) / (getMaxFrame() - getMinFrame());
	}

	@Override
	public long getDuration() {
		return composition == null ? 0 : (long) composition.getDuration();
	}

	/**
	 * Returns true if the animation is currently playing.
	 */
	@Override
	public boolean isRunning() {
		return running;
	}

	@Override public void doFrame(long frameTimeNanos) {
		postFrameCallback2();
		if (composition == null || !isRunning()) {
			return;
		}

		long timeNanos = System.nanoTime();
		float deltaFrames = (timeNanos - lastFrameTime) / getFrameDuration();
		currentFrame += isReversed() ? -deltaFrames : deltaFrames;
		boolean ended = !GeometryUtils.isInRange(currentFrame, getMinFrame(), getMaxFrame());
		currentFrame = GeometryUtils.clamp(currentFrame, getMinFrame(), getMaxFrame());
		lastFrameTime = timeNanos;
		notifyUpdate();
		if (ended) {
			if (getRepeatCount() == ValueAnimator.INFINITE || currentRepeat < getRepeatCount()) {
				notifyRepeat();
				currentRepeat++;
				if (getRepeatMode() == ValueAnimator.REVERSE) {
					reversing = !reversing;
					reverseAnimationSpeed();
				} else {
					currentFrame = isReversed() ? getMaxFrame() : getMinFrame();
				}
				lastFrameTime = timeNanos;
			} else {
				currentFrame = isReversed() ? getMinFrame() : getMaxFrame();
				stop();
				notifyEnd(isReversed());
			}
		}
		checkFrameBounds();
	}

	private float getFrameDuration() {
		if (composition == null) {
			return Float.MAX_VALUE;
		}
		return 1000000000.0f / composition.getFrameRate() / Math.abs(speed);
	}

	/**
	 * Drops the composition and resets the min and max frames.
	 */
	public void clearComposition() {
		composition = null;
		minFrame = Integer.MIN_VALUE;
		maxFrame = Integer.MAX_VALUE;
	}

	/**
	 * Sets the composition and updates the min and max frames and the current frame to fit it.
	 */
	public void setComposition(LottieComposition composition) {
		final boolean compositionSet = this.composition == null;
		this.composition = composition;
		if (compositionSet) {
			setMinAndMaxFrames((int) Math.max(this.minFrame, composition.getStartFrame()),
					(int) Math.min(this.maxFrame, composition.getEndFrame()));
		} else {
			setMinAndMaxFrames((int) composition.getStartFrame(), (int) composition.getEndFrame());
		}
		setFrame((int) currentFrame);
		lastFrameTime = System.nanoTime();
	}

	/**
	 * Jumps to the given frame, clamped to the min and max frames.
	 */
	public void setFrame(int frame) {
		if (this.currentFrame == frame) {
			return;
		}
		this.currentFrame = GeometryUtils.clamp((float) frame, getMinFrame(), getMaxFrame());
		lastFrameTime = System.nanoTime();
		notifyUpdate();
	}

	/**
	 * Sets the frames that playback is limited to, clamped to the composition's frames.
	 */
	public void setMinAndMaxFrames(int minFrame, int maxFrame) {
		float minFrameValue = composition == null
				? -Float.MAX_VALUE
				: composition.getStartFrame();
		float maxFrameValue = composition == null
				? Float.MAX_VALUE
				: composition.getEndFrame();
		this.minFrame = GeometryUtils.clamp((float) minFrame, minFrameValue, maxFrameValue);
		this.maxFrame = GeometryUtils.clamp((float) maxFrame, minFrameValue, maxFrameValue);
		setFrame((int) GeometryUtils.clamp(currentFrame, minFrame, maxFrame));
	}

	/**
	 * Reverses the current animation speed. This does NOT play the animation.
	 * @see #setSpeed(float)
	 * @see #getSpeed()
	 */
	public void reverseAnimationSpeed() {
		setSpeed(-getSpeed());
	}

	/**
	 * Sets the playback speed. If speed < 0, the animation will play backwards.
	 */
	public void setSpeed(float speed) {
		this.speed = speed;
	}

	/**
	 * Returns the current playback speed. This will be < 0 if the animation is playing backwards.
	 */
	public float getSpeed() {
		return speed;
	}

	@Override public void setRepeatMode(int mode) {
		super.setRepeatMode(mode);
		if (mode != ValueAnimator.REVERSE && reversing) {
			reversing = false;
			reverseAnimationSpeed();
		}
	}

	/**
	 * Plays the animation from the beginning. If speed is < 0, it will start at the end
	 * and play towards the beginning
	 */
	public void playAnimation() {
		running = true;
		notifyStart(isReversed());
		setFrame((int) (isReversed() ? getMaxFrame() : getMinFrame()));
		lastFrameTime = System.nanoTime();
		currentRepeat = 0;
		postFrameCallback2();
	}

	/**
	 * Stops the animation and notifies listeners that it ended.
	 */
	public void endAnimation() {
		stop();
		notifyEnd(isReversed());
	}

	/**
	 * Cancels the animation and notifies listeners.
	 */
	@Override public void cancel() {
		notifyCancel();
		stop();
	}

	private boolean isReversed() {
		return getSpeed() < 0;
	}


	protected void postFrameCallback2() {
		if (isRunning()) {
			removeFrameCallback2(false);
			Choreographer.getInstance().postFrameCallback(this);
		}
	}

	protected void stop() {
		removeFrameCallback2(true);
	}

	protected void removeFrameCallback2(boolean shouldUpdateRunning) {
		Choreographer.getInstance().removeFrameCallback(this);
		if (shouldUpdateRunning) {
			running = false;
		}
	}

	private void checkFrameBounds() {
		if (composition == null) {
			return;
		}
		if (currentFrame < minFrame || currentFrame > maxFrame) {
			throw new IllegalStateException(String.format("Frame must be [%f,%f]. It is %f",
					minFrame, maxFrame, currentFrame));
		}
	}
	
}
