package com.jalvivan.englishlistener.view.waterfall.model;

/**
 * An item that the waterfall list can show.
 */
public interface StaggedModel {
}
