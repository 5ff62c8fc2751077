/*
 * Stand-in for the rilixtech CountryCodePicker view (com.rilixtech.widget.countrycodepicker, which
 * no registry serves); compiled into the app. It is the served com.hbb20 picker, with the one
 * member of the rilixtech one that the app calls and the hbb20 one names otherwise: setTextColor
 * (the colour of the shown country code).
 */
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;

public class CountryCodePicker extends com.hbb20.CountryCodePicker {
    public CountryCodePicker(Context context) {
        super(context);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextColor(int color) {
        setContentColor(color);
    }
}
