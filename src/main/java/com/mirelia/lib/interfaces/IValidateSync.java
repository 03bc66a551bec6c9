/*
 * Single-method contract whose validateSycn returns a boolean result.
 */
package com.mirelia.lib.interfaces;

public interface IValidateSync{
	public boolean validateSycn();
}
