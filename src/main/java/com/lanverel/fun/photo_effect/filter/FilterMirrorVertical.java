/*
 * Wraps a mirror pass with direction 2 behind a contrast pass at 1, which leaves contrast as it
 * is, in a newly built filter group.
 */
package com.lanverel.fun.photo_effect.filter;

import com.lanverel.fun.photo_effect.R;
import com.kaname.surya.android.gpuimage.GPUImageMirrorFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class FilterMirrorVertical extends Filter {

    /**
     * Handed to the base class with the icon and kept distinct from the other mirror SKUs.
     */
    public static final String SKU = "mirror_vertical";

    public FilterMirrorVertical() {
        super(SKU, R.drawable.ic_filter_mirror_vertical, false);
    }

    @Override
    public GPUImageFilter getFilter(float strength) {
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        group.addFilter(new GPUImageContrastFilter(1f));

        GPUImageMirrorFilter f1 = new GPUImageMirrorFilter();
        // The chain matches FilterMirrorHorizontal except for this value, 2 instead of 1.
        f1.setDirection(2);
        group.addFilter(f1);

        return group;
    }
}
