/*
 * Groups ViewPropertyAnimatorCompat animators so they start and cancel together, applying a shared
 * duration, interpolator and listener adapter to each one at start. A started flag locks
 * configuration: add and the setters do nothing while it is set, and start runs once until cancel
 * or resetStarted clears it.
 */
package unnamed;

import android.support.annotation.RestrictTo;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ViewPropertyAnimatorSet {

    private Interpolator interpolator;
    ViewPropertyAnimatorListener listener;
    /**
     * -1 means no shared duration was set, so each animator keeps its own.
     */
    private long duration = -1L;
    private boolean started;
    final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList<>();
    /**
     * The adapter, not the user's listener, is what start attaches to each animator; it is built
     * with a reference to this set.
     */
    private final ViewPropertyAnimatorListenerAdapter listenerAdapter = new ListenerAdapter ( this );

    public ViewPropertyAnimatorSet() {
    }

    public ViewPropertyAnimatorSet add ( ViewPropertyAnimatorCompat viewpropertyanimatorcompat )
    {
        if ( !started ) {
            animators.add ( viewpropertyanimatorcompat );
        }
        return this;
    }

    /**
     * Unlike add, this appends even while started.
     */
    public ViewPropertyAnimatorSet addSequential ( ViewPropertyAnimatorCompat viewpropertyanimatorcompat, ViewPropertyAnimatorCompat viewpropertyanimatorcompat1 )
    {
        animators.add ( viewpropertyanimatorcompat );
        // The second begins as the first ends; a 300 ms first animator gives the second a 300 ms
        // start delay, using the first's duration at the time of this call.
        viewpropertyanimatorcompat1.setStartDelay ( viewpropertyanimatorcompat.getDuration() );
        animators.add ( viewpropertyanimatorcompat1 );
        return this;
    }

    public void start()
    {
        if ( started ) {
            return;
        }
        ViewPropertyAnimatorCompat viewpropertyanimatorcompat;
        // The loop's update clause starts each animator only after the body has applied the shared
        // settings to it.
        for ( Iterator<ViewPropertyAnimatorCompat> iterator = animators.iterator(); iterator.hasNext(); viewpropertyanimatorcompat.start() ) {
            viewpropertyanimatorcompat = iterator.next();
            if ( duration >= 0L ) {
                viewpropertyanimatorcompat.setDuration ( duration );
            }
            if ( interpolator != null ) {
                viewpropertyanimatorcompat.setInterpolator ( interpolator );
            }
            // The adapter is attached only when a listener was set; otherwise the animator's
            // listener is left unchanged.
            if ( listener != null ) {
                viewpropertyanimatorcompat.setListener ( listenerAdapter );
            }
        }

        started = true;
    }

    /**
     * Package-private hook that clears started without cancelling any animator, so the set can be
     * configured and started again.
     */
    void resetStarted()
    {
        started = false;
    }

    public void cancel()
    {
        if ( !started ) {
            return;
        }
        // The update clause cancels each animator in turn; the loop body is empty.
        for ( Iterator<ViewPropertyAnimatorCompat> iterator = animators.iterator(); iterator.hasNext(); iterator.next().cancel() ) {
        }
        started = false;
    }

    public ViewPropertyAnimatorSet setDuration ( long l )
    {
        if ( !started ) {
            duration = l;
        }
        return this;
    }

    public ViewPropertyAnimatorSet setInterpolator ( Interpolator interpolator1 )
    {
        if ( !started ) {
            interpolator = interpolator1;
        }
        return this;
    }

    public ViewPropertyAnimatorSet setListener ( ViewPropertyAnimatorListener viewpropertyanimatorlistener )
    {
        if ( !started ) {
            listener = viewpropertyanimatorlistener;
        }
        return this;
    }
}
