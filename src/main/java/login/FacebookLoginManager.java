package login;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collection;

/**
 * Facebook's LoginManager under the name the settings screen calls it by: every call goes to the
 * SDK's LoginManager, and a sign-in's result reaches the callback as a FacebookLoginResult.
 */
public final class FacebookLoginManager {

    private static final FacebookLoginManager INSTANCE = new FacebookLoginManager();

    private FacebookLoginManager() {
    }

    public static FacebookLoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        LoginManager.getInstance().logInWithReadPermissions(fragment, permissions);
    }

    public void logOut() {
        LoginManager.getInstance().logOut();
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<FacebookLoginResult> callback) {
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                callback.onSuccess(new FacebookLoginResult(result));
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(FacebookException error) {
                callback.onError(error);
            }
        });
    }
}
