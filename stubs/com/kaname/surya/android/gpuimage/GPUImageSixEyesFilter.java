/*
 * Stand-in for com.kaname.surya.android.gpuimage, a library that no registry serves: a small
 * working replacement written from its callers in this app.
 */
package com.kaname.surya.android.gpuimage;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Shows the band of the picture that holds a face's eyes three times, one copy above the other,
 * so that two eyes become six. The band runs from 0.275 to 0.425 of the height; its copies take
 * the bands just above and below it.
 */
public class GPUImageSixEyesFilter extends GPUImageFilter {

    public static final String SIX_EYES_FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "const highp float bandTop = 0.275;\n"
            + "const highp float bandHeight = 0.15;\n"
            + "void main()\n"
            + "{\n"
            + "    highp vec2 coordinate = textureCoordinate;\n"
            + "    highp float offset = coordinate.y - (bandTop - bandHeight);\n"
            + "    if (offset >= 0.0 && offset < 3.0 * bandHeight) {\n"
            + "        coordinate.y = bandTop + mod(offset, bandHeight);\n"
            + "    }\n"
            + "    gl_FragColor = texture2D(inputImageTexture, coordinate);\n"
            + "}\n";

    public GPUImageSixEyesFilter() {
        super(NO_FILTER_VERTEX_SHADER, SIX_EYES_FRAGMENT_SHADER);
    }
}
