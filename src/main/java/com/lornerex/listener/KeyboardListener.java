/*
 * Callback interface with a single onDone method that takes no arguments.
 */
package com.lornerex.listener;

public interface KeyboardListener {
    public void onDone();
}
