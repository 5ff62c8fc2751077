/*
 * Holds one analytics event's three strings, fixed in the package-private constructor, so code
 * outside this package builds events through Builder. Builder collects the values with chained
 * setters, and build() copies them into a new event, so one builder can produce several events.
 * EventBuilder's methods call the same setters but return EventBuilder, so a chain keeps its
 * method names.
 */
package analytics;

/**
 * An analytics event: its name (category), the member it concerns and a label.
 */
public class AnalyticsEvent {

    private final String name;
    private final String userId;
    private final String label;

    AnalyticsEvent(String name, String userId, String label) {
        this.name = name;
        this.userId = userId;
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public String getLabel() {
        return label;
    }

    public static class Builder {
        private String name;
        private String userId;
        private String label;

        public Builder setEventName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * Any field that was never set stays null; nothing here checks for that.
         */
        public AnalyticsEvent build() {
            return new AnalyticsEvent(name, userId, label);
        }
    }

    /** The same builder with the event's name called its category. */
    public static class EventBuilder extends Builder {

        public EventBuilder category(String category) {
            setEventName(category);
            return this;
        }

        public EventBuilder userId(String userId) {
            setUserId(userId);
            return this;
        }

        public EventBuilder label(String label) {
            setLabel(label);
            return this;
        }
    }
}
