/*
 * Makes a group with a neutral contrast pass followed by a single outward bulge centered
 * horizontally at (0.5, 0.40). The bulge's strength comes from the caller.
 */
package com.lanverel.fun.photo_effect.filter;

import android.graphics.PointF;

import com.lanverel.fun.photo_effect.R;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class FilterMouth extends Filter {

    public static final String SKU = "mouth";

    public FilterMouth() {
        super(SKU, R.drawable.ic_filter_mouth, true);
    }

    @Override
    public GPUImageFilter getFilter(float strength) {
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        group.addFilter(new GPUImageContrastFilter(1f));

        GPUImageBulgeDistortionFilter f1 = new GPUImageBulgeDistortionFilter();
        f1.setCenter(new PointF(0.5f, 0.40f));
        f1.setRadius(0.35f);
        // The 0.60 factor is the largest among these filters. Strength 1 gives a scale of 0.60,
        // and strength 0.5 gives 0.30.
        f1.setScale(strength * 0.60f);
        group.addFilter(f1);

        return group;
    }
}
