package com.miratia.spell.items;

import java.io.Serializable;

/**
 * One row of the data table. Serializable so it can be passed as an Intent extra.
 */
public class ItemData implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String name, images, sound;
	
	/**
	 * s is a row of SELECT * FROM data: name, type, images, sound.
	 */
	public ItemData(String[] s) {
		name = s[0];
		images = s[2];
		sound = s[3];
	}
	
	public String getName() {
		return name;
	}
	
	public String getImages() {
		return images;
	}
	
	public String getSound() {
		return sound;
	}
}
