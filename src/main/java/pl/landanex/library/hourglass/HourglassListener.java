package pl.landanex.library.hourglass;

/**
 * Hourglass Listener
 */
public interface HourglassListener {

    /**
     * Execute this function when Hourglass timer is ticked.
     *
     * @param millisUntilFinished - time left
     */
    void onTimerTick(long millisUntilFinished);

    /**
     * Execute this function when Hourglass timer is finished.
     */
    void onTimerFinish();
}
