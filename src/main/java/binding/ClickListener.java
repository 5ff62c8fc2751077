package binding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click listener of the app's {@code *_ViewBinding} classes: ButterKnife's debouncing listener
 * (one click per frame), whose {@code doClick(View)} each binding writes.
 */
public abstract class ClickListener extends DebouncingOnClickListener {
}
