package unnamed;

import java.util.TimerTask;

/** A task that an AdDelayTimer runs after its delay; the timer binds itself before scheduling. */
public abstract class DelayedTask extends TimerTask {
    protected AdDelayTimer timer;

    public void bindTimer(AdDelayTimer timer) {
        this.timer = timer;
    }
}
