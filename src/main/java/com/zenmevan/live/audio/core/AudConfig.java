/*
 * Holds an immutable set of audio-processing settings (sample rate, noise suppression, automatic
 * gain control, echo cancellation, digital gain, voice detection) that can only be created through
 * the nested Builder. The Builder starts from fixed defaults and clamps each value as it is set.
 * build() copies the current values into a new AudConfig, and the getters only read them back.
 */
package com.zenmevan.live.audio.core;

/**
* description：音频处理配置
*/
public class AudConfig {
    /**
     * 音频采样的采样率，范围为8000~48000
     */
    private int mSampleRate;
    /**
     * 噪音抑制配置，不小于0
     */
    private int mNs;
    /**
     * 自动增益控制配置，不小于0
     */
    private int mAgc;
    /**
     * 回音消除配置，不小于0
     */
    private int mEcho;
    /**
     * 数字增益配置，不小于0
     */
    private int mGain;
    /**
     * 是否开启人声检测
     */
    private boolean mVad;

    /**
     * Private, so every instance comes from Builder.build(). The parameter order puts gain before
     * echo, and build() passes its arguments in that same order.
     */
    private AudConfig(int sampleRate, int ns, int agc, int gain, int echo, boolean vad) {
        mSampleRate = sampleRate;
        mNs = ns;
        mAgc = agc;
        mGain = gain;
        mEcho = echo;
        mVad = vad;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public int getNs() {
        return mNs;
    }

    public int getAgc() {
        return mAgc;
    }

    public int getEcho() {
        return mEcho;
    }

    public int getGain() {
        return mGain;
    }

    public boolean isVad() {
        return mVad;
    }

    public static class Builder {
        /**
         * Defaults used when a setter is never called. mEcho is integer arithmetic: 8000 / 1000 =
         * 8, then 8 * 110 = 880.
         */
        private int mSampleRate = 8000;
        private int mNs = 15;
        private int mAgc = 8000;
        private int mEcho = 8000 / 1000 * 110;
        private int mGain = 30;
        private boolean mVad = false;

        /**
         * Clamps into 8000..48000 instead of rejecting, so 4000 becomes 8000 and 96000 becomes
         * 48000.
         */
        public Builder setSampleRate(int sampleRate) {
            if (sampleRate < 8000) {
                sampleRate = 8000;
            }
            if (sampleRate > 48000) {
                sampleRate = 48000;
            }
            mSampleRate = sampleRate;
            return this;
        }

        /**
         * A negative value becomes 0 and there is no upper bound. setAgc, setEcho and setGain
         * follow the same rule.
         */
        public Builder setNs(int ns) {
            if (ns < 0) {
                ns = 0;
            }
            mNs = ns;
            return this;
        }

        public Builder setAgc(int agc) {
            if (agc < 0) {
                agc = 0;
            }
            mAgc = agc;
            return this;
        }

        public Builder setEcho(int echo) {
            if (echo < 0) {
                echo = 0;
            }
            mEcho = echo;
            return this;
        }

        public Builder setGain(int gain) {
            if (gain < 0) {
                gain = 0;
            }
            mGain = gain;
            return this;
        }

        public Builder setVad(boolean vad) {
            mVad = vad;
            return this;
        }

        /**
         * Each call yields a new instance from the builder's current values, so one builder can
         * produce several configs.
         */
        public AudConfig build() {
            return new AudConfig(mSampleRate, mNs, mAgc, mGain, mEcho, mVad);
        }
    }
}
