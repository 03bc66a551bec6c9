/*
 * Result callback for Validation.validate: success carries nothing, and failure carries the
 * failing rule's message.
 */
package com.mirelia.lib.interfaces;

public interface IValidationHandler {
	public void onValidationSuccess();
	public void onValidationFailed(String message);
}
