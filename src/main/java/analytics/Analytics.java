package analytics;

import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.utils.AnalyticsUtils;

/**
 * Sends analytics events as the Compose program logs its own (the label as the event's value).
 */
public final class Analytics {

    public static final Tracker tracker = new Tracker();

    private Analytics() {
    }

    public static final class Tracker {

        private Tracker() {
        }

        public void send(AnalyticsEvent event) {
            if (RWMApp.getInstance() != null) {
                AnalyticsUtils.logEvent(RWMApp.getInstance(), event.getName(), event.getLabel());
            }
        }

        public static void track(AnalyticsEvent event) {
            tracker.send(event);
        }
    }
}
