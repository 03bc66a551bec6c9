/*
 * Mutable String holder; toString returns the raw value, which may be null.
 */
package com.mirelia.lib.classes;

public class RefString {
	public RefString() {};
	public RefString(String value) { this.value = value; }
	public String value;
	
	@Override
	public String toString() {
		return value;
	}
}
