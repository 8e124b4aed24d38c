/*
 * Interface with no methods, so implementing it adds no behavior.
 */
package com.lornerex.listener;

public interface SelectedItemListener {
}
