/*
 * Implements q01's invoke by casting its argument to File and returning what
 * TfGalleryHelper$loadLocalImages$2.acceptFile yields for it.
 */
package com.ixmevan.colour.printer.feature.tfgallery;

import java.io.File;

import unnamed.q01;

public final class LoadLocalImagesFunction implements q01 {
    @Override
    public final Object invoke(Object obj) {
        return TfGalleryHelper$loadLocalImages$2.acceptFile((File) obj);
    }
}
