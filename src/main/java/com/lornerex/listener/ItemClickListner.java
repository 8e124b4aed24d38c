/*
 * Click callback receiving the clicked view, its position and an int type.
 */
package com.lornerex.listener;

import android.view.View;

public interface ItemClickListner {
    public void onClick(View view, int position, int type);
}
