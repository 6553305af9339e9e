/*
 * Formats the picked date as two-digit day, two-digit month and four-digit year, then throws a
 * NullPointerException.
 */
package com.zendebex.list.panellist;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Locale;

class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0, so month 0 prints as 01.
        String.format(Locale.getDefault(), "%02d/%02d/%04d", dayOfMonth, month + 1, year);
        throw null;
    }
}
