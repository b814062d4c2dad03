/*
 * Only supplies the puzzle layout id; all other behaviour is inherited from BaseActivity.
 */
package com.ixmevan.colour.printer.activity;

import com.ixmevan.colour.printer.base.BaseActivity;

import res.LayoutIds;

public class ImagePuzzleActivity extends BaseActivity {
    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_image_puzzle;
    }
}
