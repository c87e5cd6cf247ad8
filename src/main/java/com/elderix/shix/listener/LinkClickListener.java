package com.elderix.shix.listener;

/**
 * A tapped link in a text; true when it was handled and the default opening is skipped.
 */
public interface LinkClickListener {

    boolean onLinkClick(String link);
}
