package helpers;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a screen's short messages.
 */
public class MessageDisplayer {

    private final Context context;

    public MessageDisplayer(Context context) {
        this.context = context;
    }

    public void display(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
