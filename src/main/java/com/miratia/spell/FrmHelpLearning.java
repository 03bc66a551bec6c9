package com.miratia.spell;

/**
 * Help on learning: how to pick a group, an item and hear its word.
 */
public class FrmHelpLearning extends FrmAbout {

	public FrmHelpLearning() {
		layout = R.layout.lyt_help_learnig;
	}
}
