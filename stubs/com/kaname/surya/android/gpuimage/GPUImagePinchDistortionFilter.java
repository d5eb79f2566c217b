/*
 * Stand-in for com.kaname.surya.android.gpuimage, a library that no registry serves: a small
 * working replacement written from its callers in this app.
 */
package com.kaname.surya.android.gpuimage;

import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;

/**
 * Pulls the picture inward within the radius around the center: GPUImage's bulge with its scale
 * turned around. Scale 0 leaves the picture as it is.
 */
public class GPUImagePinchDistortionFilter extends GPUImageBulgeDistortionFilter {

    public GPUImagePinchDistortionFilter() {
        super(0.25f, -0.5f, new PointF(0.5f, 0.5f));
    }

    @Override
    public void setScale(float scale) {
        super.setScale(-scale);
    }
}
