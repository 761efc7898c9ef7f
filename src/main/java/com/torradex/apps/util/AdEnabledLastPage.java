package com.torradex.apps.util;

/**
 * Base for the last page of a flow, which may hand the user on to another app.
 */
public abstract class AdEnabledLastPage extends AdEnabledPage {

	/** Set by the page before it starts an outside activity. */
	protected boolean intentStarted = false;
}
