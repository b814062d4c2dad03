package com.ixmevan.colour.printer.activity;

/**
 * Gallery timing and batching values; the _MS ones are milliseconds.
 */
public final class MainActivityKt {
    private static final long TF_GALLERY_ANIMATION_DELAY_MS = 350;
    private static final int TF_GALLERY_APPEND_BATCH_SIZE = 48;
    private static final long TF_GALLERY_APPEND_DELAY_MS = 16;
    private static final int TF_GALLERY_INITIAL_BATCH_SIZE = 24;
}
