package listeners;

/**
 * What the account screens ask of the activity that hosts them (the hub): sign-in results, a
 * sign-in needed to open a promo, the end of a sign-out, and the account sections to show.
 */
public interface LoginCallback {

    void onLoginResult(String result);

    void onLoginRequired(String promoId);

    void onSignOutComplete();

    void showInbox();

    void showHrAnnouncements();

    void showCasinoPromotions();

    void showMessageUs();

    void showAccountSettings();

    void showLinks();

    void showEpicMillions();
}
