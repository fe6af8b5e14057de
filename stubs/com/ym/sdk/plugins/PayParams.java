/*
 * Stand-in for the game SDK's pay parameters: the price of each billing point in fen, read from
 * payparams.properties on the class path. Not packaged.
 */
package com.ym.sdk.plugins;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PayParams {
	private static PayParams instance;

	private final Properties prices = new Properties();

	private PayParams() {
		try (InputStream in = PayParams.class.getResourceAsStream("/payparams.properties")) {
			if (in != null)
				prices.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("payparams.properties", e);
		}
	}

	public static synchronized PayParams getInstance() {
		if (instance == null)
			instance = new PayParams();
		return instance;
	}

	/* 计费点 id 的价格（分），没有时为 null */
	public String getLCCode(String id) {
		return prices.getProperty(id);
	}
}
