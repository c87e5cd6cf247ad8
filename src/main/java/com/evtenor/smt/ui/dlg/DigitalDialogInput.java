package com.evtenor.smt.ui.dlg;

/**
 * What a speech dialog is started with. VoiceRecogDialog keeps a reference but builds its own
 * recogniser and parameters, so nothing is read from it yet.
 */
public class DigitalDialogInput {
}
