package models;

import com.parse.ParseClassName;

/** A merchant promo code a member can enter; its message is shown once it is applied. */
@ParseClassName("PromoCode")
public class PromoCode extends ParseModel {

    public String getMessage() {
        return getString("message");
    }
}
