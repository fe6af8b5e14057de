/*
 * Calls Drop's three entry points with hand-built bit masks and compares the logged Unity messages
 * and SDK events with expected lists. The helpers turn the captured lines into plain strings:
 * sent() gives method(value) in order, and sent(method) gives only one method's values. card_type
 * is static and shared by all tests, so the one test that changes it puts it back. isnothei is
 * never set here and keeps its default 0.
 */
package com.fendeno.other;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.fendeno.UnityPlayerActivity;

/** Drop as the game calls it, read back from the UnityPlayer and YMUser lines that it logs. */
@RunWith(RobolectricTestRunner.class)
public class DropTest {
	/* 某个 tag 记下的每一行 */
	private static List<String> logs(String tag) {
		List<String> out = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			out.add(item.msg);
		return out;
	}

	/* 发往 PlatformSetting 的消息，形如 SetFreeRebornGift(6) */
	private static List<String> sent() {
		List<String> out = new ArrayList<>();
		for (String line : logs("UnityPlayer"))
			out.add(line.substring("PlatformSetting.".length()));
		return out;
	}

	/* 某个方法收到的值，按发送顺序 */
	private static List<String> sent(String method) {
		List<String> out = new ArrayList<>();
		// The "(" keeps SetOpenFreeGift from matching SetOpenFreeGiftCloseBtn. The substring drops
		// the name, "(" and the final ")", so "SetFreeRebornGift(6)" gives "6".
		for (String message : sent())
			if (message.startsWith(method + "("))
				out.add(message.substring(method.length() + 1, message.length() - 1));
		return out;
	}

	private static String times(int count, String value) {
		// Builds the expected pipe-joined values: times(3, "1") is "1|1|1".
		return String.join("|", Collections.nCopies(count, value));
	}

	@Test
	public void setIsDropSendsRebornGiftTypeAndABag() {
		// 22 is 0b10110: the low four bits give reborn gift type 6, and bit 4 (16) turns the A bag
		// on.
		Drop.setIsDrop(22);
		assertEquals(Arrays.asList("SetFreeRebornGift(6)", "SetATypeBagState(true)"), sent());
	}

	@Test
	public void rebornGiftTypeZeroTurnsItOffAndBitFourIsTheABag() {
		List<String> types = new ArrayList<>();
		List<String> bags = new ArrayList<>();
		for (int i = 0; i < 32; i++) {
			Drop.setIsDrop(i);
			// i = 0 and i = 16 have type 0, which is expected to send
			// SetOpenFreeRebornGiftType(false) in place of a type. That is why two "false" values
			// are expected.
			if (i % 16 != 0)
				types.add(String.valueOf(i % 16));
			bags.add(i < 16 ? "false" : "true");
		}
		assertEquals(types, sent("SetFreeRebornGift"));
		assertEquals(Arrays.asList("false", "false"), sent("SetOpenFreeRebornGiftType"));
		assertEquals(bags, sent("SetATypeBagState"));
	}

	@Test
	public void setIsDropBSendsEachSwitch() {
		// 5 sets bits 0 and 2, and exactly two switches come out true: the B bag and the free-gift
		// close button.
		Drop.setIsDropB(5);
		assertEquals(Arrays.asList("SetBTypeBagState(true)", "SetOpenFreeGift(false)",
				"SetOpenFreeGiftCloseBtn(true)", "SetGiftCloseBtnPos(" + times(15, "1") + ")",
				"SetGiftCloseBtnCount(" + times(15, "1") + ")", "SetOpenFloatGift(false)",
				"SetOpenLevelFloatGift(false)", "SetOpenBossGiftType(false)",
				"SetOpenCommonGiftType(false)"), sent());
	}

	@Test
	public void bSwitchesOnSendTheirExtrasAndTheCloseButtonGoesRightTwice() {
		// 0b111111000 sets bits 3 to 8 and none of bits 0 to 2, so the first three switches go
		// false. The six higher bits move the close button to -1 with count 2 and turn on four
		// gifts, each followed by its own value.
		Drop.setIsDropB(0b111111000);
		assertEquals(Arrays.asList("SetBTypeBagState(false)", "SetOpenFreeGift(false)",
				"SetOpenFreeGiftCloseBtn(false)", "SetGiftCloseBtnPos(" + times(15, "-1") + ")",
				"SetGiftCloseBtnCount(" + times(15, "2") + ")", "SetOpenFloatGift(true)",
				"SetFloatGiftType(11)", "SetOpenLevelFloatGift(true)", "SetLevelFloatGiftType(4)",
				"SetOpenBossGiftType(true)",
				"SetShowBossGiftLevelArr(" + times(4, "1") + "|" + times(26, "0") + ")",
				"SetBossGift(6)", "SetOpenCommonGiftType(true)", "SetCommonGift(5)"), sent());
	}

	@Test
	public void setIsDropCSendsEachSwitchAndTheDiscount() {
		// 131073 is 2^17 + 1: bit 0 turns the C bag on, and bit 17 brings discount 7, which shows
		// in the 7折 text and the cost list. Bit 16 is clear, so discount 10 is also logged.
		Drop.setIsDropC(131073);
		assertEquals(Arrays.asList("SetCTypeBagState(true)", "SetIsShowedMonthCardGift(false)",
				"SetOpenTurnPlate(false)", "SetOpenExchangeActivity(false)", "SetOpenSmashEgg(false)",
				"SetOpenLuckyNumbersActivity(false)", "SetPayButtonText(0)",
				"SetOpenClearanceRedPaper(false)", "SetOpenGamePlayingActivity(false)",
				"SetOpenActivity(false)", "SetIsPopUpChangXiangGift(false)",
				"SetIsPopUpChangXiangGift(false)", "SetIsPopUpChangXiangGift(false)",
				"SetIsShowThirdPartyPaymentHint(false)", "SetThirdPartyPaymentCost(0.5|1.0|4|8|20)",
				"SetThirdPartyPaymentShopDiscountText(支付宝，微信付款享受7折优惠！)"), sent());
		assertEquals(Arrays.asList("Advertisement,Advertisement,oppoad_close", "control,Discount,10",
				"control,Discount,7"), logs("YMUser"));
	}

	@Test
	public void payButtonTextFollowsBitsSixAndSeven() {
		// i << 6 puts i into bits 6 and 7, so 0, 64, 128 and 192 are sent in turn. For example,
		// 128 gives 立即抢购.
		for (int i = 0; i < 4; i++)
			Drop.setIsDropC(i << 6);
		assertEquals(Arrays.asList("0", "立即购买", "立即抢购", "立即领取"), sent("SetPayButtonText"));
	}

	@Test
	public void changXiangGiftGoesOutOnlyForCardTypeOne() {
		// Bits 13 and 14 are set. With card_type at 0, no gift message goes out, yet
		// jinshanpaycode still becomes 1.
		Drop.setIsDropC(0b011 << 13);
		assertEquals(1, UnityPlayerActivity.jinshanpaycode);
		assertEquals(Collections.emptyList(), sent("SetIsPopUpChangXiangGift"));
		assertEquals(Collections.emptyList(), sent("SetChangXiangGiftCost"));

		UnityPlayerActivity.card_type = 1;
		// The finally restores the shared static even if Drop throws. The assertions come after
		// it, so a failing assertion cannot leave card_type at 1 either.
		try {
			Drop.setIsDropC(0b111 << 13);
		} finally {
			UnityPlayerActivity.card_type = 0;
		}
		assertEquals(2, UnityPlayerActivity.jinshanpaycode);
		// Adding bit 15 moves jinshanpaycode from 1 to 2.
		assertEquals(Arrays.asList("5", "8", "10"), sent("SetChangXiangGiftCost"));
	}

	@Test
	public void hintBitDropsDiscountTenAndTheNineListIsSentLast() {
		// Bits 16 to 19 turn the hint on and log discounts 7, 8 and 9. Three cost lists go out,
		// and the last one is at 9折.
		Drop.setIsDropC(0b1111 << 16);
		assertEquals(Arrays.asList("true"), sent("SetIsShowThirdPartyPaymentHint"));
		assertEquals(Arrays.asList("Advertisement,Advertisement,oppoad_close", "control,Discount,7",
				"control,Discount,8", "control,Discount,9"), logs("YMUser"));
		List<String> costs = sent("SetThirdPartyPaymentCost");
		assertEquals(3, costs.size());
		assertEquals("0.5|1.0|5|10|26", costs.get(2));
	}

	@Test
	public void winXinDiscountDiscountsOnlyAboveOneYuan() {
		// At 8折, as at 7 and 9, the 0.5 and 1.0 entries stay the same and only the larger ones
		// drop.
		Drop.WinXinDiscount(8);
		assertEquals(Arrays.asList("SetThirdPartyPaymentCost(0.5|1.0|4|9|23)",
				"SetThirdPartyPaymentShopDiscountText(支付宝，微信付款享受8折优惠！)"), sent());
	}
}
