// Stand-in for the old Facebook SDK's FacebookError: the error the service reports.
package com.facebook.android;

public class FacebookError extends RuntimeException {

	public FacebookError(String message) {
		super(message);
	}
}
