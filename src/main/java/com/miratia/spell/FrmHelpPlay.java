package com.miratia.spell;

/**
 * Help on playing: how to pick a level and answer by speech.
 */
public class FrmHelpPlay extends FrmAbout {

	public FrmHelpPlay() {
		layout = R.layout.lyt_help_play;
	}
}
