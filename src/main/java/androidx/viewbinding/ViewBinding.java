package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

/**
 * The view-binding contract (androidx.databinding:viewbinding, which no registry here serves): a
 * binding class for a layout hands out the layout's root view.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
