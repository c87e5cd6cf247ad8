/*
 * Maps a battery percentage to one of five display levels (20, 40, 60, 80 or 100), with hysteresis
 * when the previous reading is known. Inside the 21–80 bands, the level only changes once the new
 * reading moves more than POWER_JUMP_NUM (4) beyond the band's edges. The lowest band has a margin
 * only upward and the top band only downward, so readings hovering near an edge do not make the
 * level flicker.
 */
package com.elderix.shix.util;

public final class BellPowerUtil {
    private static final int[] POWER_20_INTERVAL = {0, 20};
    private static final int[] POWER_40_INTERVAL = {21, 40};
    private static final int[] POWER_60_INTERVAL = {41, 60};
    private static final int[] POWER_80_INTERVAL = {61, 80};
    private static final int[] POWER_100_INTERVAL = {81, 100};
    private static final int POWER_JUMP_NUM = 4;

    // 跨区间
    public static int calculatePowerNormalInterval(int power) {
        // Readings above 100 fall through to the final return and show 20; negative readings also
        // show 20.
        if (power <= POWER_20_INTERVAL[1]) {
            return 20;
        }
        if (power <= POWER_40_INTERVAL[1]) {
            return 40;
        }
        if (power <= POWER_60_INTERVAL[1]) {
            return 60;
        }
        if (power <= POWER_80_INTERVAL[1]) {
            return 80;
        }
        if (power <= POWER_100_INTERVAL[1]) {
            return 100;
        }
        return 20;
    }

    /**
     * For example, with old reading 35 (level 40), a new reading of 17 keeps 40, while 16 falls
     * below 21-4 and shows 20. With old reading 10, a new reading of 24 keeps 20 and 25 shows 40.
     */
    public static int calculatePowerUpdateInterval(int oldPower, int newPower) {
        if (oldPower <= POWER_20_INTERVAL[1]) {
            // 是否有出区间
            if (newPower <= POWER_20_INTERVAL[1] + POWER_JUMP_NUM) return 20;
            // 否则
            return calculatePowerNormalInterval(newPower);
        }
        if (oldPower <= POWER_40_INTERVAL[1]) {
            // 是否有出区间
            if (newPower < POWER_40_INTERVAL[0] - POWER_JUMP_NUM ||
                    newPower > POWER_40_INTERVAL[1] + POWER_JUMP_NUM) {
                return calculatePowerNormalInterval(newPower);
            }
            return 40;
        }
        if (oldPower <= POWER_60_INTERVAL[1]) {
            // 是否有出区间
            if (newPower < POWER_60_INTERVAL[0] - POWER_JUMP_NUM ||
                    newPower > POWER_60_INTERVAL[1] + POWER_JUMP_NUM) {
                return calculatePowerNormalInterval(newPower);
            }
            return 60;
        }
        if (oldPower <= POWER_80_INTERVAL[1]) {
            // 是否有出区间
            if (newPower < POWER_80_INTERVAL[0] - POWER_JUMP_NUM ||
                    newPower > POWER_80_INTERVAL[1] + POWER_JUMP_NUM) {
                return calculatePowerNormalInterval(newPower);
            }
            return 80;
        }
        if (oldPower <= POWER_100_INTERVAL[1]) {
            // 是否有出区间
            if (newPower >= POWER_100_INTERVAL[1] - POWER_JUMP_NUM) return 100;
            // 否则
            return calculatePowerNormalInterval(newPower);
        }
        return 20;
    }
}
