/*
 * Builds a fresh group on each call that applies an unchanged-contrast pass and then mirrors the
 * image using direction 3.
 */
package com.lanverel.fun.photo_effect.filter;

import com.lanverel.fun.photo_effect.R;
import com.kaname.surya.android.gpuimage.GPUImageMirrorFilter;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class FilterMirrorHorizontal2 extends Filter {

    public static final String SKU = "mirror_horizontal_two";

    public FilterMirrorHorizontal2() {
        super(SKU, R.drawable.ic_filter_mirror_horizontal_two, false);
    }

    @Override
    public GPUImageFilter getFilter(float strength) {
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        group.addFilter(new GPUImageContrastFilter(1f));

        GPUImageMirrorFilter f1 = new GPUImageMirrorFilter();
        // Apart from its SKU and icon, this direction value is all that differs from
        // FilterMirrorHorizontal, which passes 1 here.
        f1.setDirection(3);
        group.addFilter(f1);

        return group;
    }
}
