/*
 * Dialog callback for OK, cancel and picking an option by int id.
 */
package com.lornerex.listener;

public interface OptionDialogClickListener {

    public void okClick();
    public void cancelClick();

    public void optionSelect(int currentId);
}
