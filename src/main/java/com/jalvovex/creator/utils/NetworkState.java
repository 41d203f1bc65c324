/*
 * Holds a request Status, a NetworkMessages value and a detail string in final fields set once by
 * the constructor; status is also readable as a public field.
 */
package com.jalvovex.creator.utils;

public class NetworkState {
	public final Status status;
	private final NetworkMessages networkMessages;
	private final String detailMsg;

	public NetworkState(Status status, NetworkMessages networkMessages, String detailMsg) {
		this.networkMessages = networkMessages;
		this.status = status;
		this.detailMsg = detailMsg;
	}

	public String getDetailMsg() {
		return detailMsg;
	}

	public NetworkMessages getNetworkMessages() {
		return networkMessages;
	}

	public Status getStatus() {
		return status;
	}
}
