/*
 * Wires the editor's brightness slider to PreviewActivity's static callApplyBrightness helper.
 * Only progress changes do anything; the start and stop of a drag have empty bodies.
 */
package unnamed;

import android.widget.SeekBar;

import braberex.TextLogoCreater_3D.activity.PreviewActivity;

/**
 * Passes the brightness slider's progress, 0 to 510 with 255 unchanged, to the picture.
 */
public class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final PreviewActivity activity;

    public SeekBarChangeListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so progress set from code is applied too.
        PreviewActivity.callApplyBrightness(activity, activity.previewImage, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
