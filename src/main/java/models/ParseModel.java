package models;

import com.parse.ParseObject;

/** Base of the app's Parse classes: a value set to null clears the field (Parse refuses nulls). */
abstract class ParseModel extends ParseObject {

    void set(String key, Object value) {
        if (value == null) {
            remove(key);
        } else {
            put(key, value);
        }
    }

    /** A whole number the server stored, or null when the field is unset. */
    Integer integer(String key) {
        Number number = getNumber(key);
        return number == null ? null : number.intValue();
    }

    /** A flag the server stored, or null when the field is unset. */
    Boolean flag(String key) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }
}
