/*
 * Animates a WaveView with three property animators that are built once in the constructor and
 * played together as one AnimatorSet. start turns the wave on and starts the set; cancel ends it,
 * which moves each animator to its end value. ObjectAnimator finds setters by property name, so
 * the view must expose setters for waveShiftRatio, waterLevelRatio and amplitudeRatio.
 */
package com.jalvovex.creator.commonclasses;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.gelitenight.waveview.library.WaveView;

import java.util.ArrayList;
import java.util.List;

public class WaveHelper {
    private WaveView mWaveView;

    private AnimatorSet mAnimatorSet;

    public WaveHelper(WaveView waveView) {
        mWaveView = waveView;
        initAnimation();
    }

    public void start() {
        mWaveView.setShowWave(true);
        if (mAnimatorSet != null) {
            mAnimatorSet.start();
        }
    }

    private void initAnimation() {
        List<Animator> animators = new ArrayList<>();

        // horizontal animation.
        // wave waves infinitely.
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(
                mWaveView, "waveShiftRatio", 0f, 1f);
        // Repeating a one-second linear shift from 0 to 1 forever gives a steady sideways scroll,
        // and it keeps the set running until cancel.
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(1000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnim);

        // vertical animation.
        // water level goes from 0 to center.
          ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(
                  mWaveView, "waterLevelRatio", 0f, 0.5f);
          // A zero duration sets the level to 0.5 at once, so the decelerate interpolator has no
          // visible effect.
          waterLevelAnim.setDuration(0);
          waterLevelAnim.setInterpolator(new DecelerateInterpolator());
          animators.add(waterLevelAnim);

        // amplitude animation.
        // wave grows from small to big.
        ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(
                mWaveView, "amplitudeRatio", 0.0001f, 0.05f);
        // Over five seconds the amplitude grows from near zero to 0.05, then holds there while the
        // shift keeps looping.
        amplitudeAnim.setDuration(5000);
        amplitudeAnim.setInterpolator(new LinearInterpolator());
        animators.add(amplitudeAnim);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
    }

    public void cancel(){
        if (mAnimatorSet != null) {
            mAnimatorSet.end();
        }
    }

}
