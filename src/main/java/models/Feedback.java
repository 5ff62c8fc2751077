/*
 * Builds a mail box message field by field. Each setter only stores its value under a fixed key of
 * the Parse object, and nothing reaches the server until the caller saves the object.
 */
package models;

import com.parse.ParseClassName;

/** A message sent from the mail box form, saved as a Parse object. */
@ParseClassName("Feedback")
public class Feedback extends ParseModel {

    public void setName(String name) {
        set("name", name);
    }

    public void setEmployeeNumber(String employeeNumber) {
        set("employeeNumber", employeeNumber);
    }

    public void setEmail(String email) {
        set("email", email);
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
