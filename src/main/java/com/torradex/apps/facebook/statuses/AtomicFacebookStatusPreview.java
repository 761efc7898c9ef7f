package com.torradex.apps.facebook.statuses;

/**
 * One row of the status list: the status text and its index in the category's full list.
 */
public class AtomicFacebookStatusPreview {

	private String statusText = null;
	private int statusIndex = 0;

	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}

	/**
	 * Position in the category's full list; it stays the same when a search narrows the rows.
	 */
	public int getStatusIndex() {
		return statusIndex;
	}

	public void setStatusIndex(int statusIndex) {
		this.statusIndex = statusIndex;
	}

	@Override
	public String toString() {
		// The list's ArrayAdapter shows this text in each row.
		return statusText;
	}
}
