package models;

import com.parse.ParseClassName;
import com.parse.ParseQuery;

/** The member's record on the Parse server, found through its account. */
@ParseClassName("MemberRecord")
public class MemberRecord extends ParseModel {

    public static ParseQuery<MemberRecord> forAccount(MemberAccount account) {
        return ParseQuery.getQuery(MemberRecord.class).whereEqualTo("account", account);
    }
}
