/*
 * Holds one points wallet as an immutable value: every field is final and set once by the
 * constructor, and the getters return it unchanged. The class computes nothing itself; deciding
 * whether a zero balance is hidden or which parts show is left to whoever reads the flags.
 */
package models;

/**
 * One wallet of the member's points page: its code and name, validity, card image, which parts the
 * page shows, and the points earned today and the total balance (whole numbers as text).
 */
public class PointsItem {

    private final String pointsCode;
    private final String pointsType;
    private final String validUntil;
    private final String backgroundImage;
    private final String imageSize;
    /**
     * Only a stored flag: the class never compares totalBalance with zero, so the reader decides
     * whether a zero balance hides the wallet.
     */
    private final boolean hideZeroBalance;
    private final boolean displayRedeem;
    private final boolean displayHistory;
    private final boolean displayEarnedToday;
    private final boolean displayTotalBalance;
    /**
     * Kept as text exactly as given, with no number parsing or formatting here; a reader that does
     * arithmetic must parse it and handle null or non-numeric text itself.
     */
    private final String earnedToday;
    private final String totalBalance;
    private final String balanceCode;

    /**
     * All thirteen arguments are positional, with runs of five and three strings around the five
     * flags, so swapping two neighbours compiles and silently mislabels the wallet; callers must
     * keep this order.
     */
    public PointsItem(String pointsCode, String pointsType, String validUntil, String backgroundImage,
                      String imageSize, boolean hideZeroBalance, boolean displayRedeem,
                      boolean displayHistory, boolean displayEarnedToday, boolean displayTotalBalance,
                      String earnedToday, String totalBalance, String balanceCode) {
        this.pointsCode = pointsCode;
        this.pointsType = pointsType;
        this.validUntil = validUntil;
        this.backgroundImage = backgroundImage;
        this.imageSize = imageSize;
        this.hideZeroBalance = hideZeroBalance;
        this.displayRedeem = displayRedeem;
        this.displayHistory = displayHistory;
        this.displayEarnedToday = displayEarnedToday;
        this.displayTotalBalance = displayTotalBalance;
        this.earnedToday = earnedToday;
        this.totalBalance = totalBalance;
        this.balanceCode = balanceCode;
    }

    public String getPointsCode() {
        return pointsCode;
    }

    public String getPointsType() {
        return pointsType;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getImageSize() {
        return imageSize;
    }

    public boolean isHideZeroBalance() {
        return hideZeroBalance;
    }

    public boolean isDisplayRedeem() {
        return displayRedeem;
    }

    public boolean isDisplayHistory() {
        return displayHistory;
    }

    public boolean isDisplayEarnedToday() {
        return displayEarnedToday;
    }

    public boolean isDisplayTotalBalance() {
        return displayTotalBalance;
    }

    public String getEarnedToday() {
        return earnedToday;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getBalanceCode() {
        return balanceCode;
    }
}
