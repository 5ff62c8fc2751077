package login;

import com.facebook.AccessToken;
import com.facebook.login.LoginResult;

/** The SDK's LoginResult of a Facebook sign-in, as FacebookLoginManager hands it to its callback. */
public final class FacebookLoginResult {

    private final LoginResult result;

    FacebookLoginResult(LoginResult result) {
        this.result = result;
    }

    public AccessToken getAccessToken() {
        return result.getAccessToken();
    }
}
