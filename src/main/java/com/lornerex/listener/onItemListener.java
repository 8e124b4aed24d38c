/*
 * Callback whose onClick receives two int values, idRef and id.
 */
package com.lornerex.listener;

public interface onItemListener {
    public void onClick(int idRef, int id);
}
