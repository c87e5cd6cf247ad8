package com.p2p.pppp_api;

/**
 * Stand-in for the CS2 PPCS P2P library's network-info record (st_PPCS_NetInfo). The program only
 * creates one; the stand-in has no network to describe, so it holds nothing.
 */
public class st_PPCS_NetInfo {
}
