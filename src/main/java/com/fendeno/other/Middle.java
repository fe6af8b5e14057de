/*
 * Stops at the first unpriced id, so with ids 1, 2 and 4 priced it returns 2.
 */
package com.fendeno.other;

import com.ym.sdk.plugins.PayParams;

public class Middle {
	/* 计费点数量：从 1 起，数到 PayParams 没有价格的计费点为止 */
	public static int getproductnum() {
		int num = 0;
		while (PayParams.getInstance().getLCCode((num + 1) + "") != null)
			num++;
		return num;
	}
}
