/*
 * Returns a filter group that runs a contrast pass at 1, which leaves contrast unchanged, and then
 * GPUImageSixEyesFilter with its default settings.
 */
package com.lanverel.fun.photo_effect.filter;

import com.lanverel.fun.photo_effect.R;
import com.kaname.surya.android.gpuimage.GPUImageSixEyesFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class FilterSixEyes extends Filter {

    public static final String SKU = "sixeyes";

    public FilterSixEyes() {
        super(SKU, R.drawable.ic_filter_sixeyes, false);
    }

    @Override
    public GPUImageFilter getFilter(float strength) {
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        group.addFilter(new GPUImageContrastFilter(1f));
        // Added after the contrast pass, so it works on that pass's output, with no parameters
        // set.
        group.addFilter(new GPUImageSixEyesFilter());
        return group;
    }
}
