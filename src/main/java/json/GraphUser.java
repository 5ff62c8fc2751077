package json;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * A JSON object read from a config map or from JSON text, as given (the menu config's values are
 * JSON texts themselves).
 */
public class GraphUser extends JSONObject {

    public GraphUser(Map<?, ?> values) {
        super(values);
    }

    public GraphUser(String json) throws JSONException {
        super(json);
    }
}
