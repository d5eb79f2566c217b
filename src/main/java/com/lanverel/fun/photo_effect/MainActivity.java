/*
 * Asks the system picker for any image when first created, then shows the returned photo in a
 * GPUImageView. onCreate builds one button per entry of the filters array in a strip. Tapping a
 * button records that filter, enables the SeekBar only if the filter is adjustable, and sets its
 * chain on the view. Moving the SeekBar rebuilds the chosen filter's chain at progress / 100.
 * Until a button is tapped, SeekBar moves change nothing.
 */
package com.lanverel.fun.photo_effect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.lanverel.fun.photo_effect.filter.Filter;
import com.lanverel.fun.photo_effect.filter.FilterFish;
import com.lanverel.fun.photo_effect.filter.FilterForehead;
import com.lanverel.fun.photo_effect.filter.FilterLonger;
import com.lanverel.fun.photo_effect.filter.FilterMirrorHorizontal;
import com.lanverel.fun.photo_effect.filter.FilterMirrorHorizontal2;
import com.lanverel.fun.photo_effect.filter.FilterMirrorVertical;
import com.lanverel.fun.photo_effect.filter.FilterMirrorVertical2;
import com.lanverel.fun.photo_effect.filter.FilterMouth;
import com.lanverel.fun.photo_effect.filter.FilterNose;
import com.lanverel.fun.photo_effect.filter.FilterPentagon;
import com.lanverel.fun.photo_effect.filter.FilterSixEyes;
import com.lanverel.fun.photo_effect.filter.FilterSquare;
import com.lanverel.fun.photo_effect.filter.FilterStrong;
import com.lanverel.fun.photo_effect.filter.FilterTitan;
import com.lanverel.fun.photo_effect.filter.FilterUgly;
import com.lanverel.fun.photo_effect.filter.FilterWitch;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Asks for a photo, shows it, and applies the filter whose button is tapped at the strength that
 * the SeekBar sets.
 */
public class MainActivity extends Activity implements SeekBar.OnSeekBarChangeListener {

    private static final int REQUEST_PHOTO = 1;

    /**
     * The array order is the order of the buttons in the strip.
     */
    private final Filter[] filters = {
            new FilterFish(), new FilterForehead(), new FilterLonger(),
            new FilterMirrorHorizontal(), new FilterMirrorHorizontal2(),
            new FilterMirrorVertical(), new FilterMirrorVertical2(), new FilterMouth(),
            new FilterNose(), new FilterPentagon(), new FilterSixEyes(), new FilterSquare(),
            new FilterStrong(), new FilterTitan(), new FilterUgly(), new FilterWitch()};

    private GPUImageView photo;
    private SeekBar strength;
    /**
     * Null until the first button tap; onProgressChanged checks it, so apply() is never reached
     * while it is null.
     */
    private Filter chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        photo = findViewById(R.id.photo);
        strength = findViewById(R.id.strength);
        strength.setOnSeekBarChangeListener(this);

        LinearLayout strip = findViewById(R.id.filters);
        for (Filter filter : filters) {
            Button button = new Button(this);
            button.setText(filter.getSku());
            button.setCompoundDrawablesWithIntrinsicBounds(0, filter.getIconResId(), 0, 0);
            // Each lambda captures its own filter instance, so a button always applies the filter
            // it was built for.
            button.setOnClickListener(v -> choose(filter));
            strip.addView(button);
        }

        // Recreation passes a saved state, so the picker opens only on a fresh start and not again
        // after, for example, a rotation.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                    REQUEST_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, a different request code or a result without data leaves the shown
        // image as it is.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null) {
            photo.setImage(data.getData());
        }
    }

    private void choose(Filter filter) {
        chosen = filter;
        // A disabled SeekBar keeps its progress, so a filter that ignores strength still receives
        // the current value.
        strength.setEnabled(filter.isAdjustable());
        apply();
    }

    private void apply() {
        // Builds a new chain on every call, replacing the previous one; progress 50 gives strength
        // 0.5.
        photo.setFilter(chosen.getFilter(strength.getProgress() / 100f));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Also runs for progress set from code, since fromUser is not checked.
        if (chosen != null) {
            apply();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
