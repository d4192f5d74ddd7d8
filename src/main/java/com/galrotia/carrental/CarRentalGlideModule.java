/*
 * Supplies the app's Glide setup for the generated API.
 */
package com.galrotia.carrental;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module; from it Glide's annotation processor writes GlideApp, GlideRequests
 * and GlideRequest, which imageload/ uses.
 */
@GlideModule
public final class CarRentalGlideModule extends AppGlideModule {

    /**
     * False stops Glide from reading modules declared in the manifest, so only this module
     * applies.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
