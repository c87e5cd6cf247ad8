package com.elneren.echo;

/**
 * Stand-in for the SHIX echo library's AECM settings (see SHIXEcho): comfort noise on or off, and
 * the echo suppression level.
 */
public class AecmConfig {
    public short cngMode;
    public short echoMode;
}
