/*
 * Describes an immutable audio-engine setup, the type taken by AudCore.start, built only through
 * the nested Builder. The Builder clamps each integer into its documented range and supplies a
 * default AgcCfg. AgcCfg checks its own fields in its constructor: it clamps only the mode and
 * otherwise keeps a field's default when given a negative value.
 */
package com.zenmevan.live.audio.core;

public class Config {
    /**
     * 模式，取值范围 0-7
     */
    private int mMode;
    /**
     * 采样率，范围 8000-16000
     */
    private int mSampleRate;
    /**
     * 自动增益相关配置
     */
    private AgcCfg mAgcCfg;
    /**
     * 噪声抑制模式，取值范围 0-2
     */
    private int mNsMode;
    /**
     * 回声消除模式，取值范围 0-4
     */
    private int mEchoMode;

    /**
     * Private; its only caller is Builder.build(), which passes values the setters have already
     * clamped.
     */
    private Config(int mode, int sampleRate, AgcCfg agcCfg, int nsMode, int echoMode) {
        mMode = mode;
        mSampleRate = sampleRate;
        mAgcCfg = agcCfg;
        mNsMode = nsMode;
        mEchoMode = echoMode;
    }

    public int getMode() {
        return mMode;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public AgcCfg getAgcCfg() {
        return mAgcCfg;
    }

    public int getNsMode() {
        return mNsMode;
    }

    public int getEchoMode() {
        return mEchoMode;
    }

    public static class Builder {
        /**
         * Defaults are mode 0, sample rate 8000, noise mode 2 and echo mode 3, plus an AgcCfg
         * whose arguments equal AgcCfg's own field initialisers.
         */
        private int mMode;
        private int mSampleRate = 8000;
        private AgcCfg mAgcCfg = new AgcCfg(0, 255, 2, 9, 3);
        private int mNsMode = 2;
        private int mEchoMode = 3;

        public Builder setMode(int mode) {
            if (mode < 0) {
                mode = 0;
            }
            if (mode > 7) {
                mode = 7;
            }
            mMode = mode;
            return this;
        }

        /**
         * Unlike AudConfig, the upper bound here is 16000, so 48000 is stored as 16000 and 4000 as
         * 8000.
         */
        public Builder setSampleRate(int sampleRate) {
            if (sampleRate < 8000) {
                sampleRate = 8000;
            }
            if (sampleRate > 16000) {
                sampleRate = 16000;
            }
            mSampleRate = sampleRate;
            return this;
        }

        /**
         * A null argument is ignored and the previous AgcCfg is kept. Because the default is
         * non-null, getAgcCfg() on a built Config never returns null.
         */
        public Builder setAgcCfg(AgcCfg agcCfg) {
            if (agcCfg != null) {
                mAgcCfg = agcCfg;
            }
            return this;
        }

        public Builder setNsMode(int nsMode) {
            if (nsMode < 0) {
                nsMode = 0;
            }
            if (nsMode > 2) {
                nsMode = 2;
            }
            mNsMode = nsMode;
            return this;
        }

        public Builder setEchoMode(int echoMode) {
            if (echoMode < 0) {
                echoMode = 0;
            }
            if (echoMode > 4) {
                echoMode = 4;
            }
            mEchoMode = echoMode;
            return this;
        }

        public Config build() {
            return new Config(mMode, mSampleRate, mAgcCfg, mNsMode, mEchoMode);
        }
    }

    /**
     * Gain-control parameters that validate themselves in the constructor; the getters only read
     * back what was accepted.
     */
    public static class AgcCfg {
        /**
         * 最小模拟增益，不小于0。
         */
        private int minLevel = 0;
        /**
         * 最大模拟增益，不小于0。
         */
        private int maxLevel = 255;
        /**
         * 自动增益调节模式。取值范围 0-3。
         */
        private int agcMode = 2;
        /**
         * 压缩增益（dB），默认值为9。
         */
        private int compressionGaindB = 9;
        /**
         * 目标增益控制。单位dBfs
         */
        private int targetLevelDbfs = 3;

        /**
         * A negative minLevel, maxLevel, compressionGaindB or targetLevelDbfs leaves that field at
         * its initialiser, while agcMode is clamped to 0..3. For example, (-1, 300, 5, -2, 3)
         * gives minLevel 0, maxLevel 300, agcMode 3, compressionGaindB 9 and targetLevelDbfs 3.
         */
        public AgcCfg(int minLevel, int maxLevel, int agcMode, int compressionGaindB, int targetLevelDbfs) {
            if (minLevel >= 0) {
                this.minLevel = minLevel;
            }
            if (maxLevel >= 0) {
                this.maxLevel = maxLevel;
            }
            if (agcMode < 0) {
                agcMode = 0;
            } else if (agcMode > 3) {
                agcMode = 3;
            }
            this.agcMode = agcMode;
            if (compressionGaindB >= 0) {
                this.compressionGaindB = compressionGaindB;
            }
            if (targetLevelDbfs >= 0) {
                this.targetLevelDbfs = targetLevelDbfs;
            }
        }

        public int getMinLevel() {
            return minLevel;
        }

        public int getMaxLevel() {
            return maxLevel;
        }

        public int getAgcMode() {
            return agcMode;
        }

        public int getCompressionGaindB() {
            return compressionGaindB;
        }

        public int getTargetLevelDbfs() {
            return targetLevelDbfs;
        }
    }
}
