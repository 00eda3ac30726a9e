/*
 * Implements transform by handing each request straight to the inherited adapt method.
 */
package adapter;

import app.callbacks.Callback;

import requests.Request;

public final class DefaultAdapter extends AdapterBase {

	public DefaultAdapter(Callback callback) {
		super(callback);
	}

	@Override
	public Object transform(Request request) {
		return adapt(request);
	}
}
