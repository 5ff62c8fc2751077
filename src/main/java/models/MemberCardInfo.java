package models;

import com.parse.ParseClassName;
import com.parse.ParseQuery;

/**
 * A membership card's number and level, looked up by card type. getCardNo and getCardNumber read
 * the same number, getCardStatus and getCardLevel the same level.
 */
@ParseClassName("MemberCardInfo")
public class MemberCardInfo extends ParseModel {

    public static ParseQuery<MemberCardInfo> queryByCardType(String cardType) {
        return ParseQuery.getQuery(MemberCardInfo.class).whereEqualTo("cardType", cardType);
    }

    public static ParseQuery<MemberCardInfo> findByCardType(String cardType) {
        return queryByCardType(cardType);
    }

    public String getCardNumber() {
        return getString("cardNumber");
    }

    public String getCardNo() {
        return getCardNumber();
    }

    public String getCardLevel() {
        return getString("cardLevel");
    }

    public String getCardStatus() {
        return getCardLevel();
    }
}
