/*
 * Turns the memberLogIn reply map into a result and, on success, writes the member's details into
 * ThemeUtils' static setters one key at a time. Every key besides cid is optional: a missing or
 * null value skips its setter and leaves whatever ThemeUtils held before. mainMember,
 * rememberMember and silent are never read from the reply; callers set them afterwards.
 */
package models;

import android.content.Context;

import java.util.Map;

import theme.ThemeUtils;

/**
 * The member's sign-in answer (the memberLogIn reply's member fields): building it stores the
 * member with the PIN they signed in with, so the screens read the member's details from
 * ThemeUtils right after. A reply without the member's card id is an error; nothing is stored then.
 */
public class MemberLoginResult {

    private final boolean isError;
    private final String errorMessage;
    private final String loginType;
    /**
     * Starts true; the constructor never changes it, only setMainMember does.
     */
    private boolean mainMember = true;
    private boolean rememberMember;
    /**
     * Stays null until setSilent is called, so readers of getSilent must handle null.
     */
    private Boolean silent;

    public MemberLoginResult(Context context, Map<String, ?> response, String memberId, String pin,
                             String loginType) {
        this.loginType = loginType;
        // The server's "message" is shown when present, otherwise a fixed text. The early return
        // keeps ThemeUtils untouched on failure.
        if (response == null || response.get("cid") == null) {
            isError = true;
            Object message = response == null ? null : response.get("message");
            errorMessage = message != null ? String.valueOf(message) : "Incorrect Member Id or Member PIN.";
            return;
        }
        isError = false;
        errorMessage = null;

        ThemeUtils.setMemberId(memberId);
        ThemeUtils.setPin(pin);
        // cid is known to be non-null here. text() turns any non-string value into text with
        // String.valueOf, so a number 1234 becomes "1234".
        ThemeUtils.setCid(text(response, "cid"));
        String tier = text(response, "tier");
        if (tier != null) {
            ThemeUtils.setMemberTier(tier);
        }
        String name = text(response, "cnm");
        if (name != null) {
            ThemeUtils.setFullName(name);
            int open = name.indexOf('[');
            int close = name.lastIndexOf(']');
            int space = name.indexOf(' ');
            // The bracket form needs a '[' followed later by a ']'. For example, "A B [C D]" gives
            // open 4 and close 8, so the first name is "A B" and the last name is "C D".
            if (open >= 0 && close > open) {
                ThemeUtils.setMemberFirstName(name.substring(0, open).trim());
                ThemeUtils.setMemberLastName(name.substring(open + 1, close).trim());
            } else {
                // Without brackets the first space splits the name: "A B C" gives first name "A"
                // and last name "B C". A name with no space becomes the whole first name, with an
                // empty last name.
                ThemeUtils.setMemberFirstName(space < 0 ? name : name.substring(0, space));
                ThemeUtils.setMemberLastName(space < 0 ? "" : name.substring(space + 1).trim());
            }
        }
        String cardType = text(response, "ctc");
        if (cardType != null) {
            // The same card type code is stored under both setCardType and setCtc.
            ThemeUtils.setCardType(cardType);
            ThemeUtils.setCtc(cardType);
        }
        String cardName = text(response, "ctd");
        if (cardName != null) {
            ThemeUtils.setCardName(cardName);
        }
        String email = text(response, "ema");
        if (email != null) {
            ThemeUtils.setEmailAddress(email);
        }
        String mobile = text(response, "mobile");
        if (mobile != null) {
            ThemeUtils.saveMobileNumber(mobile);
        }
        String birthDate = text(response, "Dob");
        if (birthDate != null) {
            ThemeUtils.setDateOfBirth(birthDate);
        }
        String dateAdded = text(response, "Dad");
        if (dateAdded != null) {
            ThemeUtils.setDateAdded(dateAdded);
        }
        String gender = text(response, "Gen");
        if (gender != null) {
            ThemeUtils.setGender(gender);
        }
        String picture = text(response, "pic");
        if (picture != null) {
            ThemeUtils.setProfilePicture(picture);
        }
        String memberKey = text(response, "memberKey");
        if (memberKey != null) {
            ThemeUtils.setMemberKey(memberKey);
        }
        String sessionToken = text(response, "sessionToken");
        if (sessionToken != null) {
            ThemeUtils.setSessionToken(sessionToken);
        }
    }

    /**
     * Returns null for an absent key or a null value, which lets each caller skip its setter.
     */
    private static String text(Map<String, ?> response, String key) {
        Object value = response.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public boolean hasError() {
        return isError;
    }

    public boolean isError() {
        return isError;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getLoginType() {
        return loginType;
    }

    public boolean isMainMember() {
        return mainMember;
    }

    public void setMainMember(boolean mainMember) {
        this.mainMember = mainMember;
    }

    public boolean isRememberMember() {
        return rememberMember;
    }

    public void setRememberMember(boolean rememberMember) {
        this.rememberMember = rememberMember;
    }

    public Boolean getSilent() {
        return silent;
    }

    public void setSilent(Boolean silent) {
        this.silent = silent;
    }
}
