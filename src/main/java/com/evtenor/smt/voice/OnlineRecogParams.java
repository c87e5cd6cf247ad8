package com.evtenor.smt.voice;

/**
 * Parameters of online recognition: the common keys read from the settings.
 */
public class OnlineRecogParams extends CommonRecogParams {
}
