package com.cydera.rwmanila.customs.push;

import java.io.Serializable;

/**
 * What a Parse push carries, as ParseBroadcastReceiver reads it from the push's JSON: its title and
 * message, a link to open (type -3: an external browser, -2: inside the app) and up to three screens
 * named by its "screen" value ("Home-Promos"). It travels in an Intent's extras.
 */
public class PushData implements Serializable {

    private String title;
    private String message;
    private boolean browserEnabled;
    private String url;
    private int browserType;
    private boolean screenEnabled;
    private String screen1;
    private String screen2;
    private String screen3;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean hasLink() {
        return browserEnabled;
    }

    public String getLink() {
        return url;
    }

    public int getLinkType() {
        return browserType;
    }

    public String getScreen1() {
        return screenEnabled ? screen1 : null;
    }

    public String getScreen2() {
        return screenEnabled ? screen2 : null;
    }

    public static class Builder {

        private final PushData data = new PushData();

        public Builder setTitle(String title) {
            data.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            data.message = message;
            return this;
        }

        public Builder setBrowserEnabled(boolean enabled) {
            data.browserEnabled = enabled;
            return this;
        }

        public Builder setUrl(String url) {
            data.url = url;
            return this;
        }

        public Builder setBrowserType(int type) {
            data.browserType = type;
            return this;
        }

        public Builder setScreenEnabled(boolean enabled) {
            data.screenEnabled = enabled;
            return this;
        }

        public Builder setScreen1(String screen) {
            data.screen1 = screen;
            return this;
        }

        public Builder setScreen2(String screen) {
            data.screen2 = screen;
            return this;
        }

        public Builder setScreen3(String screen) {
            data.screen3 = screen;
            return this;
        }

        public PushData build() {
            return data;
        }
    }
}
