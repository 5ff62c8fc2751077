package models;

import com.parse.ParseClassName;

/** A member's account on the Parse server, known by its key (the object id). */
@ParseClassName("MemberAccount")
public class MemberAccount extends ParseModel {

    public static MemberAccount fromKey(String key) {
        return createWithoutData(MemberAccount.class, key);
    }
}
