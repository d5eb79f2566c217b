/*
 * Builds a filter group that pinches the image inward around two points left and right of center
 * on the middle row, after a neutral contrast pass. Both pinches use one scale derived from the
 * caller's strength.
 */
package com.lanverel.fun.photo_effect.filter;

import android.graphics.PointF;

import com.lanverel.fun.photo_effect.R;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class FilterNose extends Filter {

    public static final String SKU = "nose";

    public FilterNose() {
        super(SKU, R.drawable.ic_filter_nose, true);
    }

    @Override
    public GPUImageFilter getFilter(float strength) {
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        group.addFilter(new GPUImageContrastFilter(1f));

        // The negative factor turns each bulge into a pinch. Strength 1 gives -0.24, and strength
        // 0.5 gives -0.12.
        float scale = strength * (-0.24f);

        GPUImageBulgeDistortionFilter f1 = new GPUImageBulgeDistortionFilter();
        f1.setCenter(new PointF(0.25f, 0.50f));
        // With centers 0.5 apart and radius 0.34, the two regions overlap between x 0.41 and 0.59.
        f1.setRadius(0.34f);
        f1.setScale(scale);
        group.addFilter(f1);

        GPUImageBulgeDistortionFilter f2 = new GPUImageBulgeDistortionFilter();
        f2.setCenter(new PointF(0.75f, 0.50f));
        f2.setRadius(0.34f);
        f2.setScale(scale);
        group.addFilter(f2);

        return group;
    }
}
