package com.lornerex.helper;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.lornerex.englishdictionary.Constants;
import com.lornerex.listener.DialogClickListener;
import com.lornerex.listener.OptionDialogClickListener;

/**
 * Dialogs a screen reports back from: the daily notification's on/off choice goes to an
 * OptionDialogClickListener.
 */
public class AppExceptionHandling {

    private final Context mContext;
    private OptionDialogClickListener mOptionDialogClickListener;

    /**
     * MainActivity builds this form; no dialog here reports to a DialogClickListener, so only the
     * context is kept.
     */
    public AppExceptionHandling(Context context, DialogClickListener dialogClickListener, boolean isRateUs) {
        mContext = context;
    }

    public AppExceptionHandling(Context context, OptionDialogClickListener optionDialogClickListener) {
        mContext = context;
        mOptionDialogClickListener = optionDialogClickListener;
    }

    /**
     * Offers On (0) and Off (1) with the current one checked. Each choice is reported through
     * optionSelect; OK and Cancel end with okClick and cancelClick.
     */
    public void showAlarmOptionDialog(boolean isDailyOn) {
        new AlertDialog.Builder(mContext)
                .setTitle(Constants.notifDialogTitle)
                .setSingleChoiceItems(new String[]{"On", "Off"}, isDailyOn ? 0 : 1,
                        (dialog, which) -> mOptionDialogClickListener.optionSelect(which))
                .setPositiveButton("OK", (dialog, which) -> mOptionDialogClickListener.okClick())
                .setNegativeButton("Cancel", (dialog, which) -> mOptionDialogClickListener.cancelClick())
                .show();
    }
}
