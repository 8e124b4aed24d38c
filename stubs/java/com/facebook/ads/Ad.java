/* Stand-in for Meta Audience Network's Ad (no registry serves audience-network-sdk):
 * the common type of ads handed to listeners. */
package com.facebook.ads;

public interface Ad {
}
