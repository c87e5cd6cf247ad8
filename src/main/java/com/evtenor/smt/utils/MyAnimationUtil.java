/*
 * Shakes a view by rotating it back and forth about its own centre between minus and plus the
 * given angle, with no end to the repeats.
 */
package com.evtenor.smt.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;

public class MyAnimationUtil {

    public static void startShakeByViewAnim(View view, float shakeDegrees,
                                            long aniLenght) {
        if (view == null) return;

        Animation shakeAnimation = new RotateAnimation(-shakeDegrees,
                shakeDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // 每次摆动占总时长的十分之一
        shakeAnimation.setDuration(aniLenght / 10);
        // REVERSE with INFINITE repeats swings between -shakeDegrees and +shakeDegrees. With
        // aniLenght 1000 each swing lasts 100 ms, and integer division makes it 0 for values below
        // 10.
        shakeAnimation.setRepeatMode(Animation.REVERSE);
        shakeAnimation.setRepeatCount(Animation.INFINITE);

        AnimationSet smallAnimationSet = new AnimationSet(false);
        smallAnimationSet.addAnimation(shakeAnimation);
        view.startAnimation(smallAnimationSet);

    }


}
