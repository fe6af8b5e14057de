package com.fendeno;

import android.app.Activity;

/* 游戏的主 Activity：Drop 读取的渠道状态 */
public class UnityPlayerActivity extends Activity {
	/* 卡类型，畅玩礼包只在 1 时发送 */
	public static int card_type;
	/* 不为 0 时不发送畅玩礼包 */
	public static int isnothei;
	/* 畅玩礼包的计费档位 0 1 2 */
	public static int jinshanpaycode;
}
