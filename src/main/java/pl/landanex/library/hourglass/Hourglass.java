package pl.landanex.library.hourglass;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Countdown timer on the main thread that can be paused and resumed. Every interval it calls
 * onTimerTick with the time left, and onTimerFinish once the total time has run out.
 */
public abstract class Hourglass implements HourglassListener {

    private final long timeInMillis;
    private final long intervalInMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private long remainingTime;
    private long nextTickAt;
    private long pausedDelay;
    private boolean isRunning = false;
    private boolean isPaused = false;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remainingTime -= intervalInMillis;
            if (remainingTime <= 0) {
                remainingTime = 0;
                isRunning = false;
                onTimerFinish();
            } else {
                scheduleTick(intervalInMillis);
                onTimerTick(remainingTime);
            }
        }
    };

    /**
     * @param timeInMillis     - total time
     * @param intervalInMillis - time between ticks
     */
    public Hourglass(long timeInMillis, long intervalInMillis) {
        this.timeInMillis = timeInMillis;
        this.intervalInMillis = intervalInMillis;
        this.remainingTime = timeInMillis;
    }

    /**
     * Starts counting down from the total time; the first tick comes one interval later.
     */
    public void startTimer() {
        if (isRunning) {
            return;
        }
        remainingTime = timeInMillis;
        isRunning = true;
        isPaused = false;
        scheduleTick(intervalInMillis);
    }

    /**
     * Stops the ticks and keeps the time left, including the part of the current interval.
     */
    public void pauseTimer() {
        if (!isRunning || isPaused) {
            return;
        }
        handler.removeCallbacks(tick);
        pausedDelay = Math.max(0, nextTickAt - SystemClock.uptimeMillis());
        isPaused = true;
    }

    /**
     * Continues a paused timer where it stopped.
     */
    public void resumeTimer() {
        if (!isRunning || !isPaused) {
            return;
        }
        isPaused = false;
        scheduleTick(pausedDelay);
    }

    /**
     * Stops the timer without calling onTimerFinish; startTimer begins again from the full time.
     */
    public void stopTimer() {
        handler.removeCallbacks(tick);
        isRunning = false;
        isPaused = false;
        remainingTime = timeInMillis;
    }

    private void scheduleTick(long delay) {
        nextTickAt = SystemClock.uptimeMillis() + delay;
        handler.postDelayed(tick, delay);
    }
}
