/*
 * Decodes integer flag words into game settings for the Unity side, one bit at a time. Each of the
 * three setIsDrop methods turns its int into a binary string and left-pads it with zeros to a
 * fixed width, so every substring taken from the right end is in range. It then reads bit
 * positions from the least significant end and sends string messages to the PlatformSetting object
 * through UnityPlayer.UnitySendMessage. setIsDropC also writes UnityPlayerActivity.jinshanpaycode,
 * reads card_type and isnothei, reports events through YMUser, and calls WinXinDiscount, which
 * builds a price list from PayParams and Middle.getproductnum(). The methods keep no state of
 * their own, so they can be called in any order.
 */
package com.fendeno.other;

import android.util.Log;

import com.fendeno.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;
import com.ym.sdk.plugins.PayParams;
import com.ym.sdk.plugins.YMUser;

public class Drop {
	private static final String TAG = "edlog_Gifts";

	/**
	 * Name of the Unity GameObject that receives every UnitySendMessage call in this class; the
	 * second argument names the method invoked on it and the third is its single string argument.
	 */
	private static final String MONOBEHAVIOUR = "PlatformSetting";

	/* 设置是否掉落物品 */
	public static void setIsDrop(int isDrop) {
		// Integer.toBinaryString drops leading zeros, so 3 gives "11"; padding to 8 gives
		// "00000011" and makes d.length()-5 a valid index. A negative input already yields 32
		// characters and is not padded, and since every substring is taken from the right end,
		// only the low bits are read.
		int SETTINGLENGTH = 8;// 设置二进制长度
		String d = Integer.toBinaryString(isDrop);
		//判断2进制字符串是不是长度不够8 不够继续补0
		if (d.length() < SETTINGLENGTH) {
			while (SETTINGLENGTH - d.length() > 0)
				d = "0" + d;
		}
		Log.e("YMMID", "d is " + d);
		
		/* 设置礼包类型 */
		if (d.substring(d.length() - 4, d.length()).equals("0000")) {
			// The low four bits pick the free reborn gift: "0000" turns it off and "0001" to
			// "1111" send the matching number 1 to 15. For example, isDrop 19 pads to "00010011",
			// so the low bits "0011" send "3" and bit 4 is "1".
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetOpenFreeRebornGiftType","false");
		}
		if (d.substring(d.length() - 4, d.length()).equals("0001")) {
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetFreeRebornGift","1");
		}
		if (d.substring(d.length() - 4, d.length()).equals("0010")) {
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetFreeRebornGift","2");
		}
		if (d.substring(d.length() - 4, d.length()).equals("0011")) {
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetFreeRebornGift","3");
		}
		if (d.substring(d.length() - 4, d.length()).equals("0100")) {
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetFreeRebornGift","4");
		}
		if (d.substring(d.length() - 4, d.length()).equals("0101")) {
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetFreeRebornGift","5");
		}
		if (d.substring(d.length() - 4, d.length()).equals("0110")) {
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetFreeRebornGift","6");
		}
		if (d.substring(d.length() - 4, d.length()).equals("0111")) {
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetFreeRebornGift","7");
		}
		if (d.substring(d.length() - 4, d.length()).equals("1000")) {
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetFreeRebornGift","8");
		}
		if (d.substring(d.length() - 4, d.length()).equals("1001")) {
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetFreeRebornGift","9");
		}
		if (d.substring(d.length() - 4, d.length()).equals("1010")) {
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetFreeRebornGift","10");
		}
		if (d.substring(d.length() - 4, d.length()).equals("1011")) {
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetFreeRebornGift","11");
		}
		if (d.substring(d.length() - 4, d.length()).equals("1100")) {
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetFreeRebornGift","12");
		}
		if (d.substring(d.length() - 4, d.length()).equals("1101")) {
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetFreeRebornGift","13");
		}
		if (d.substring(d.length() - 4, d.length()).equals("1110")) {
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetFreeRebornGift","14");
		}
		if (d.substring(d.length() - 4, d.length()).equals("1111")) {
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetFreeRebornGift","15");
		}
		if (d.substring(d.length() - 4, d.length()).equals("10000")) {
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetFreeRebornGift","16");
		}

		/* 设置a礼包是否打开 */
		if (d.substring(d.length() - 5, d.length()-4).equals("0")) {
			// Bit 4 (value 16) sets the A-type bag state, and exactly one of "false" or "true" is
			// always sent. With 19 from the example above, it sends "true".
			Log.e("YMMID","SetATypeBagState 关");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetATypeBagState","false");
		} else {
			Log.e("YMMID","SetATypeBagState 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetATypeBagState","true");
		}
		
	}

	/*
	 * 	设置是否掉落物品 B状态 1 b类礼包开关 2 免费礼包开关 3 悬浮礼包开关 4 等级限时礼包 5 BOSS礼包 6 普通礼包
	 */
	public static void setIsDropB(int isDropB) {
		// Same padding idea with a width of 16; only bits 0 to 8 are read below. For example, 35
		// pads to "0000000000100011", which turns on the B bag, the free gift and the float gift
		// and turns everything else off.
		int SETTINGLENGTHB = 16;// 设置二进制长度
		String d = Integer.toBinaryString(isDropB);
		//判断2进制字符串是不是长度不够16 不够继续补0
		if (d.length() < SETTINGLENGTHB) {
			while (SETTINGLENGTHB - d.length() > 0)
				d = "0" + d;
		}
		
		Log.e("YMMID", "db is " + d);

		//1 b类礼包是否打开 0关 1打开	
		if (d.substring(d.length() - 1, d.length()).equals("0")) {
			// Bit 0 (value 1) switches the B-type bag on or off.
			Log.e("YMMID","SetBTypeBagState 关");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetBTypeBagState","false");
		} else {
			Log.e("YMMID","SetBTypeBagState 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetBTypeBagState","true");
		}
		
		//2 免费礼包是否开关
		if (d.substring(d.length() - 2, d.length()-1).equals("0")) {
			// Bit 1 (value 2) switches the free gift.
			Log.e("YMMID","SetOpenFreeGift 关");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetOpenFreeGift","false");
		} else {
			Log.e("YMMID","SetOpenFreeGift 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetOpenFreeGift","true");
		}
		
		
		//2.1 免费礼包是否显示关闭按钮
		if (d.substring(d.length() - 3, d.length()-2).equals("0")) {
			// Bit 2 (value 4) decides whether the free gift shows its close button.
			Log.e("YMMID","SetOpenFreeGiftCloseBtn 关");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetOpenFreeGiftCloseBtn","false");
		} else {
			Log.e("YMMID","SetOpenFreeGiftCloseBtn 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetOpenFreeGiftCloseBtn","true");
		}
		
		//2.3 自动弹出礼包 关闭按钮的位置 0左 1右
		if (d.substring(d.length() - 4, d.length()-3).equals("0")) {
			// Bit 3 (value 8) picks the close button side. Left sends "1" and right sends "-1",
			// each repeated fifteen times and joined with pipes.
			Log.e("YMMID","SetGiftCloseBtnPos 左");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetGiftCloseBtnPos",
					"1|1|1|1|1|1|1|1|1|1|1|1|1|1|1");
		} else {
			Log.e("YMMID","SetGiftCloseBtnPos 右");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetGiftCloseBtnPos",
					"-1|-1|-1|-1|-1|-1|-1|-1|-1|-1|-1|-1|-1|-1|-1");

		}
		
		
		//2.4 自动弹出礼包 关闭按钮次数
		if (d.substring(d.length() - 5, d.length()-4).equals("0")) {
			// Bit 4 (value 16) sets the close button count to 1 or 2, again as fifteen
			// pipe-separated copies.
			Log.e("YMMID","SetGiftCloseBtnCount 1次");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetGiftCloseBtnCount","1|1|1|1|1|1|1|1|1|1|1|1|1|1|1");
		} else {
			Log.e("YMMID","SetGiftCloseBtnCount 2次");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetGiftCloseBtnCount","2|2|2|2|2|2|2|2|2|2|2|2|2|2|2");

		}
		
		
		//3 悬浮礼包开关按钮
		if (d.substring(d.length() - 6, d.length()-5).equals("0")) {
			// Bit 5 (value 32) controls the float gift. When it is set, the fixed type "11" is
			// also sent; when it is clear, only "false" goes out and no type message is sent.
			Log.e("YMMID","SetOpenFloatGift 关");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetOpenFloatGift","false");
		} else {
			Log.e("YMMID","SetOpenFloatGift 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetOpenFloatGift","true");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetFloatGiftType","11");
		}
		
		//4 等级限时礼包开关按钮
		if (d.substring(d.length() - 7, d.length()-6).equals("0")) {
			// Bit 6 (value 64) controls the level float gift, with a fixed type "4" sent only when
			// it is on.
			Log.e("YMMID","SetOpenLevelFloatGift 关");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetOpenLevelFloatGift","false");
		} else {
			Log.e("YMMID","SetOpenLevelFloatGift 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetOpenLevelFloatGift","true");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetLevelFloatGiftType","4");
		}
		//5 boss礼包是否开关
		if (d.substring(d.length() - 8, d.length()-7).equals("0")) {
			// Bit 7 (value 128) controls the boss gift. Turning it on also sends a 30-entry level
			// array whose first four entries are 1, plus the gift value "6".
			Log.e("YMMID","SetOpenBossGiftType 关");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetOpenBossGiftType","false");
		} else {
			Log.e("YMMID","SetOpenBossGiftType 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetOpenBossGiftType","true");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetShowBossGiftLevelArr",
					"1|1|1|1|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetBossGift","6");
		}
		
		//6 普通礼包是否开关
		if (d.substring(d.length() - 9, d.length()-8).equals("0")) {
			// Bit 8 (value 256) controls the common gift, with the value "5" sent only when it is
			// on.
			Log.e("YMMID","SetOpenCommonGiftType 关");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetOpenCommonGiftType","false");
		} else {
			Log.e("YMMID","SetOpenCommonGiftType 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetOpenCommonGiftType","true");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR,"SetCommonGift","5");
		}
			
	}
	
	
	public static void setIsDropC(int isDropC) {
		// This local TAG hides the class field, so the logs in this method use "EDLOG", while the
		// raw bit string is logged under "YMMID".
		final String TAG = "EDLOG";
		// Padding to 20 makes every index down to d.length()-20, used by the last discount bit,
		// valid for any non-negative input.
		int SETTINGLENGTH = 20;// 设置二进制长度
		String d = Integer.toBinaryString(isDropC);
		//判断2进制字符串是不是长度不够20 不够继续补0
		if (d.length() < SETTINGLENGTH) {
			while (SETTINGLENGTH - d.length() > 0)
				d = "0" + d;
		}
		
		Log.e("YMMID", "dc is " + d);
//1 c类礼包是否打开 0关 1打开			
		
		if (d.substring(d.length() - 1, d.length()).equals("0")) {
			// Bit 0 switches the C-type bag. Bits 1 to 5 below follow the same pattern, each
			// sending "false" or "true".
			Log.e(TAG,"SetCTypeBagState 关");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetCTypeBagState", "false");
		} else {
			Log.e(TAG,"SetCTypeBagState 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetCTypeBagState", "true");
		}
//2 月卡功能开关	
		
		if (d.substring(d.length() - 2, d.length() - 1).equals("0")) {
			Log.e(TAG,"SetIsShowedMonthCardGift 关");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetIsShowedMonthCardGift", "false");
		} else {
			Log.e(TAG,"SetIsShowedMonthCardGift 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetIsShowedMonthCardGift", "true");
		}
		
//3 转盘开关
		if (d.substring(d.length() - 3, d.length() - 2).equals("0")) {
			Log.e(TAG,"SetOpenTurnPlate 关");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetOpenTurnPlate", "false");
		} else {
			Log.e(TAG,"SetOpenTurnPlate 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetOpenTurnPlate", "true");
		}
//4 兑换开关
		
		if (d.substring(d.length() - 4, d.length() - 3).equals("0")) {
			Log.e(TAG,"SetOpenExchangeActivity 关");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetOpenExchangeActivity", "false");
		} else {
			Log.e(TAG,"SetOpenExchangeActivity 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetOpenExchangeActivity", "true");
		}
		
//5 砸蛋开关
		if (d.substring(d.length() - 5, d.length() - 4).equals("0")) {
			Log.e(TAG,"SetOpenSmashEgg 关");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetOpenSmashEgg", "false");
		} else {
			Log.e(TAG,"SetOpenSmashEgg 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetOpenSmashEgg", "true");
		}

//6 幸运数字开关
		
		if (d.substring(d.length() - 6, d.length() - 5).equals("0")) {
			Log.e(TAG,"SetOpenLuckyNumbersActivity 关");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetOpenLuckyNumbersActivity", "false");
		} else {
			Log.e(TAG,"SetOpenLuckyNumbersActivity 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetOpenLuckyNumbersActivity", "true");
		}
//7 8位控制购买

		if (d.substring(d.length() - 8, d.length() - 6).equals("00")) {
			// Bits 7 and 6 are read together as a two-character string, with bit 7 first, and the
			// four branches cover all four values. For example, 128 gives "10", which sends the
			// second label; "00" sends the literal "0".
			Log.e(TAG,"SetPayButtonText 0");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetPayButtonText", "0");

		} else if (d.substring(d.length() - 8, d.length() - 6).equals("01")) {
			Log.e(TAG,"SetPayButtonText 01");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetPayButtonText", "立即购买");
		} 
		else if (d.substring(d.length() - 8, d.length() - 6).equals("10")) {
			Log.e(TAG,"SetPayButtonText 10");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetPayButtonText", "立即抢购");
		}
		else if (d.substring(d.length() - 8, d.length() - 6).equals("11")) {
			Log.e(TAG,"SetPayButtonText 11");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetPayButtonText", "立即领取");
		}
		
//9 清仓红包
		
		if (d.substring(d.length() - 9, d.length() - 8).equals("0")) {
			// Bit 8 switches the clearance red paper.
			Log.e(TAG,"SetOpenClearanceRedPaper 关");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetOpenClearanceRedPaper", "false");
		} else {
			Log.e(TAG,"SetOpenClearanceRedPaper 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetOpenClearanceRedPaper", "true");
		}
//10 游戏活动开关
		if (d.substring(d.length() - 10, d.length() - 9).equals("0")) {
			Log.e(TAG,"SetOpenGamePlayingActivity 关");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetOpenGamePlayingActivity", "false");
		} else {
			Log.e(TAG,"SetOpenGamePlayingActivity 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetOpenGamePlayingActivity", "true");
		}
//11 活动开关
		if (d.substring(d.length() - 11, d.length() - 10).equals("0")) {
			Log.e(TAG,"SetOpenActivity 关");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetOpenActivity", "false");
		} else {
			Log.e(TAG,"SetOpenActivity 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetOpenActivity", "true");
		}
//12  Advertisement_OPPO开关
		
		if (d.substring(d.length() - 12, d.length() - 11).equals("0")) {
			// Bit 11 does not reach Unity at all; it only reports an open or close event through
			// YMUser.
			Log.e(TAG,"Advertisement_OPPO 关");
			YMUser.getInstance().SendEvent("Advertisement","Advertisement","oppoad_close");
		} else {
			Log.e(TAG,"Advertisement_OPPO 开");
			YMUser.getInstance().SendEvent("Advertisement","Advertisement","oppoad_open");
		}
		
//13 弹出畅玩礼包的图标 
		
		if (d.substring(d.length() - 13, d.length() - 12).equals("0")) {
			// When bit 12 is clear, nothing is sent, so an earlier "true" for
			// SetIsShowedChangXiangGift stays in effect.
			Log.e(TAG,"弹出畅玩礼包图标 关");
		} else {
			Log.e(TAG,"弹出畅玩礼包图标 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetIsShowedChangXiangGift", "true");
		}
		
		
//14.15.16 弹出畅玩礼包的类型
		if (d.substring(d.length() - 14, d.length() - 13).equals("0")) {
			// Bits 13, 14 and 15 choose the pop-up gift cost of 5, 8 or 10. They are checked in
			// that order, so when several are set, the highest one sets jinshanpaycode last and
			// its cost message is sent last. When all three are clear, each of the three blocks
			// sends "false", so that message arrives three times.
			Log.e(TAG,"SetIsPopUpChangXiangGift 关");
			if (d.substring(d.length() - 14, d.length() - 13).equals("0") && 
					d.substring(d.length() - 15, d.length() - 14).equals("0") && 
					d.substring(d.length() - 16, d.length() - 15).equals("0")){
				UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetIsPopUpChangXiangGift", "false");
			}
		} else {
			Log.e(TAG,"SetIsPopUpChangXiangGift 5");
			// jinshanpaycode is written whenever the bit is set, even if the card_type and
			// isnothei check below fails and no Unity message is sent.
			UnityPlayerActivity.jinshanpaycode = 0;
			if(UnityPlayerActivity.card_type==1&&UnityPlayerActivity.isnothei==0)
			{
				UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetIsShowedChangXiangGift", "true");
				UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetIsPopUpChangXiangGift", "true");
				UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetChangXiangGiftCostState", "true");	
				UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetChangXiangGiftCost", "5");
			}
		}
		
		
		// Bit 14 gives cost 8 and jinshanpaycode 1, under the same card_type and isnothei
		// condition.
		if (d.substring(d.length() - 15, d.length() - 14).equals("0")) {
			if (d.substring(d.length() - 14, d.length() - 13).equals("0") && 
					d.substring(d.length() - 15, d.length() - 14).equals("0") && 
					d.substring(d.length() - 16, d.length() - 15).equals("0")){
				UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetIsPopUpChangXiangGift", "false");
			}
		} else {
			Log.e(TAG,"SetIsPopUpChangXiangGift 8");
			UnityPlayerActivity.jinshanpaycode = 1;
			if(UnityPlayerActivity.card_type==1&&UnityPlayerActivity.isnothei==0)
			{
				UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetIsShowedChangXiangGift", "true");
				UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetIsPopUpChangXiangGift", "true");
				UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetChangXiangGiftCostState", "true");	
				UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetChangXiangGiftCost", "8");
			}
		}
		


		// Bit 15 gives cost 10 and jinshanpaycode 2, under the same condition.
		if (d.substring(d.length() - 16, d.length() - 15).equals("0")) {
			if (d.substring(d.length() - 14, d.length() - 13).equals("0") && 
					d.substring(d.length() - 15, d.length() - 14).equals("0") && 
					d.substring(d.length() - 16, d.length() - 15).equals("0")){
				UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetIsPopUpChangXiangGift", "false");
			}
		} else {
			Log.e(TAG,"SetIsPopUpChangXiangGift 10");
			UnityPlayerActivity.jinshanpaycode = 2;
			if(UnityPlayerActivity.card_type==1&&UnityPlayerActivity.isnothei==0)
			{
				UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetIsShowedChangXiangGift", "true");
				UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetIsPopUpChangXiangGift", "true");
				UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetChangXiangGiftCostState", "true");	
				UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetChangXiangGiftCost", "10");
			}
			
		}

		
		//17 第三方支付提示信息 折扣
		
		if (d.substring(d.length() - 17, d.length() - 16).equals("0")) {
			// When bit 16 is clear, the payment hint is hidden and a "10" Discount event is also
			// reported. When it is set, only the hint is shown.
			Log.e(TAG,"不显示第三方支付优惠提示信息 关");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetIsShowThirdPartyPaymentHint", "false");
			YMUser.getInstance().SendEvent("control","Discount","10");
		} else {
			Log.e(TAG,"折扣的第三方支付 开");
			UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetIsShowThirdPartyPaymentHint", "true");
		}
		
		
		//18 第三方支付优惠7折
		
		if (d.substring(d.length() - 18, d.length() - 17).equals("0")) {
			Log.e(TAG,"第三方支付优惠7折 关");
		} else {
			// Bits 17, 18 and 19 each apply a discount of 7, 8 or 9. If several are set, they run
			// in that order, so the last WinXinDiscount call overwrites the cost list and text
			// sent by earlier ones, and a separate Discount event is reported for each.
			Log.e(TAG,"第三方支付优惠7折 开");
			//7折
			WinXinDiscount(7);
			YMUser.getInstance().SendEvent("control","Discount","7");
		}
		
		//第三方支付优惠8折
		
		if (d.substring(d.length() - 19, d.length() - 18).equals("0")) {
			Log.e(TAG,"第三方支付优惠8折 关");
		} else {
			Log.e(TAG,"第三方支付优惠8折 开");
			//8折
			WinXinDiscount(8);
			YMUser.getInstance().SendEvent("control","Discount","8");
		}
		
		//第三方支付优惠9折
		
		if (d.substring(d.length() - 20, d.length() - 19).equals("0")) {
			Log.e(TAG,"第三方支付优惠9折 关");
		} else {
			Log.e(TAG,"第三方支付优惠9折 开");
			//9折
			WinXinDiscount(9);
			YMUser.getInstance().SendEvent("control","Discount","9");
		}
		
		
		
	
	}
	
//按折扣计算第三方支付价格 (7表示7折)
	public static void WinXinDiscount(int discount){
		// Builds one pipe-separated price per product index, from 1 up to and including
		// Middle.getproductnum(), in index order. The joined list and a shop text carrying the
		// discount number are then sent to Unity.
		String WinXinValue = "";
		Log.e("edlog","getproductnum=" + Middle.getproductnum());
		for (int i = 1; i < Middle.getproductnum() + 1; i++) {
			//获取计费点的支付金额 
			float yuan = Integer.parseInt(PayParams.getInstance().getLCCode(i + ""))/100.f;
			// The cast binds before the multiplication, so a value of 1 or more loses its fraction
			// first: 6.5 becomes 6 and then 600. A value below 1 keeps it, so 0.5 becomes 50.
			int amount = yuan < 1 ? (int)(yuan*100) : (int)yuan*100;
			
			String WinXinValuePart ;
			// Only amounts above 100 are discounted, using integer division throughout. For
			// example, 600 at discount 7 gives 600/100=6, then 6*7=42, then 42/10=4, which
			// produces "4". Amounts of 100 or less are kept at full price in decimal form, so 50
			// becomes "0.5" and 100 becomes "1.0".
			if (amount>100){
				WinXinValuePart = amount/100*discount/10 + "";
			}else{
				WinXinValuePart = amount/100.0 + "";
			}
			WinXinValue += WinXinValuePart + "|";
		}
		
		//去除最后一个竖线
		WinXinValue = WinXinValue.substring(0, WinXinValue.length() - 1);
		Log.e("edlog","WinXinValue="+WinXinValue);
		UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetThirdPartyPaymentCost", WinXinValue);
		UnityPlayer.UnitySendMessage(MONOBEHAVIOUR, "SetThirdPartyPaymentShopDiscountText", "支付宝，微信付款享受"+discount+"折优惠！");		
	}
}
