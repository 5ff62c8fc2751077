package dialogs;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog the screens show while they wait for the server (message, spinner or bar,
 * cancelable or not).
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
