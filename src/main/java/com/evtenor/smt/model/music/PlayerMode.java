/*
 * Three play-order choices as enum constants, with ordinals 0 to 2 in declaration order.
 */
package com.evtenor.smt.model.music;

public enum PlayerMode {
    ORDER_MODE,
    SINGLE_MODE,
    RANDOM_MODE
}
