package sync;

import android.content.Context;

import com.cydera.rwmanila.customs.RWMApp;
import com.parse.ParseCloud;

import java.util.HashMap;
import java.util.Map;

import bolts.CancellationToken;
import bolts.Continuation;
import bolts.Task;
import theme.ThemeUtils;

/**
 * Signs the stored member in again (memberLogIn with the stored member id and PIN) to bring the
 * account up to date; the task gives the reply's member fields, for MemberLoginResult.
 */
public final class AccountSyncer {

    public static final AccountSyncer INSTANCE = new AccountSyncer();
    public static final AccountSyncer instance = INSTANCE;

    private AccountSyncer() {
    }

    public static Task<Map<String, String>> sync(Context context, CancellationToken cancellationToken) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", ThemeUtils.getMemberId());
        params.put("pin", ThemeUtils.getPin());
        params.put("isDev", RWMApp.isDev);
        return ParseCloud.<Map<String, Object>>callFunctionInBackground("memberLogIn", params)
                .onSuccess(new Continuation<Map<String, Object>, Map<String, String>>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public Map<String, String> then(Task<Map<String, Object>> task) {
                        return (Map<String, String>) task.getResult().get("response");
                    }
                }, cancellationToken);
    }

    public Task<Map<String, String>> syncAccount(Context context, CancellationToken cancellationToken) {
        return sync(context, cancellationToken);
    }
}
