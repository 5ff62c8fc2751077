package pickers;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

/**
 * The birthday pickers' dialog: a DatePickerDialog in the given theme (the spinner style) that
 * hands the picked date to a DateSetCallback.
 */
public class DatePickerDialog2 extends DatePickerDialog {

    public interface DateSetCallback extends DatePickerDialog.OnDateSetListener {
        @Override
        void onDateSet(DatePicker view, int year, int month, int dayOfMonth);
    }

    public DatePickerDialog2(Context context, int themeResId, DateSetCallback callback, int year, int month, int dayOfMonth) {
        super(context, themeResId, callback, year, month, dayOfMonth);
    }

    public DatePicker getDatePickerView() {
        return getDatePicker();
    }
}
