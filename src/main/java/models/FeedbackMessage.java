/*
 * Builds a Message Us message the same way Feedback does, but the email goes under the key
 * "emailAddress" rather than "email". Each setter only stores its value locally until the object
 * is saved.
 */
package models;

import com.parse.ParseClassName;

/** A message sent from the Message Us form, saved as a Parse object. */
@ParseClassName("FeedbackMessage")
public class FeedbackMessage extends ParseModel {

    public void setName(String name) {
        set("name", name);
    }

    public void setEmployeeNumber(String employeeNumber) {
        set("employeeNumber", employeeNumber);
    }

    public void setEmailAddress(String emailAddress) {
        set("emailAddress", emailAddress);
    }

    public void setMobileNumber(String mobileNumber) {
        set("mobileNumber", mobileNumber);
    }

    public void setSubject(String subject) {
        set("subject", subject);
    }

    public void setMessage(String message) {
        set("message", message);
    }
}
