/*
 * Starts the View-based version's stand-ins once per JVM (not the real servers): the Parse Server with its cloud
 * code and the voucher socket.io server (stubs/parse, one node process), the list sites (stubs/lists) and Facebook's
 * sign-in service (stubs.facebook), on free loopback ports, and points the app at them with the system properties
 * parse.url, parse.appId, socket.url and lists.url (a property already given, e.g. -Dparse.url=..., is left as it
 * is and that stand-in is not started).
 * Called by the tests and the start command; reset() gives the next test the seeded state again.
 */
package stubs.views;

import stubs.facebook.FacebookStandIn;
import stubs.lists.ListsStandIn;
import stubs.parse.ParseStandIn;

public final class ViewStandIns {

    private static ParseStandIn parse;
    private static ListsStandIn lists;

    private ViewStandIns() { }

    /** Starts what is not running yet and sets the properties; later calls only return. */
    public static synchronized void start() {
        try {
            if (parse == null && System.getProperty("parse.url") == null) {
                parse = ParseStandIn.start();
                System.setProperty("parse.url", parse.url);
                System.setProperty("parse.appId", parse.appId);
                System.setProperty("socket.url", parse.socketUrl);
            }
            if (lists == null && System.getProperty("lists.url") == null) {
                ListsStandIn l = new ListsStandIn();
                System.setProperty("lists.url", l.start(0));
                lists = l;
            }
            FacebookStandIn.start();
        } catch (Exception e) {
            throw new IllegalStateException("The View-based version's stand-ins did not start: " + e.getMessage(), e);
        }
    }

    /** The seeded state again in the stand-ins started here (about 0.1 s). */
    public static synchronized void reset() {
        if (parse != null) parse.reset();
        if (lists != null) lists.reset();
        FacebookStandIn.reset();
    }

    /** The Parse stand-in started here (null when parse.url named another), e.g. to redeem a voucher as the merchant would. */
    public static synchronized ParseStandIn parse() {
        return parse;
    }
}
