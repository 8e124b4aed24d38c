/*
 * Callback interface for a dialog's OK, cancel and rate-us button clicks.
 */
package com.lornerex.listener;

public interface DialogClickListener {

    public void okClick();
    public void cancelClick();
    public void rateUsClick();
}
