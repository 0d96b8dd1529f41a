/*
 * Robolectric tests of the SDK singleton. Requests run on real threads, so pump alternates fake
 * main-looper time with real sleeps until the replies are posted back. tearDown resets the shared
 * singleton between tests.
 */
package com.garnorio.ccpay.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.garnorio.ccpay.app.user.*;
import com.garnorio.ccpay.f.BaseProtocol;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LionSdkTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final CCPaySdkOL sdk = CCPaySdkOL.getInstance();

	/**
	 * Each round idles the main looper 100 ms and sleeps 25 ms of real time; 80 rounds give 8 s of
	 * looper time.
	 */
	static void pump(int rounds) throws InterruptedException {
		for (int i = 0; i < rounds; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(25);
		}
	}

	/**
	 * Flattens a view tree depth-first. Each TextView, buttons included, adds a space and its
	 * text, and each ImageView adds (图片).
	 */
	static String text(View view) {
		String text = view instanceof TextView ? " " + ((TextView) view).getText() : view instanceof ImageView ? " (图片)" : "";
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			text += text(((ViewGroup) view).getChildAt(i));
		return text;
	}

	/**
	 * Each pass records and dismisses the latest dialog. The loop ends once a dismissal brings up
	 * no new dialog, leaving the latest one closed.
	 */
	static String closeAll(Activity activity) throws InterruptedException {
		CCPaySdkOL.getInstance().init(activity);
		pump(80);
		String shown = "";
		for (Dialog dialog; (dialog = ShadowDialog.getLatestDialog()) != null && dialog.isShowing(); dialog.dismiss())
			shown += dialog.getClass().getSimpleName() + ":" + text(dialog.getWindow().getDecorView()) + "\n";
		return shown;
	}

	@After
	public void tearDown() {
		sdk.onDestroy(activity);
	}

	@Test
	public void startShowsDialogsOneAtATimeWithFilteredData() throws Exception {
		// Expects four dialogs in this order, one at a time, each ending with the close button's
		// 关闭.
		assertEquals("DlgWelfareCardDailyRewards: 金币 x100 关闭\nj: 双旦活动 (图片) 关闭\nbf: 券1 券3 关闭\n"
				+ "DlgWelfare: 待领1 待领3 待领4 返利1 返利2 返利3 关闭\n", closeAll(activity));
	}

	@Test
	public void clickedWelfareCardSkipsDailyRewards() throws Exception {
		sdk.init(activity);
		pump(80);
		// The flag is set after the first init; closeAll's second init must read it and skip the
		// daily rewards dialog. Only class names are compared.
		activity.getSharedPreferences("ccpay", Context.MODE_PRIVATE).edit().putBoolean("welfare_card_clicked", true).commit();
		assertEquals("j\nbf\nDlgWelfare\n", closeAll(activity).replaceAll(":.*", ""));
	}

	@Test
	public void onDestroyDismissesShowingAndQueued() throws Exception {
		sdk.init(activity);
		pump(80);
		sdk.onDestroy(activity);
		pump(30);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void navigationOpensEachPageAndNamesPayActivities() throws Exception {
		// getPayActivityName is not part of CCPaySdkOL, hence the cast.
		assertEquals(MyOrderCCSdkActivity.class.getName(), ((LionSdk) sdk).getPayActivityName());
		assertEquals(MyOrderForRechargeCCActivity.class.getName(), sdk.getWelfareCardPayActivityName());
		sdk.init(activity);
		// init runs first so the customer service url can be fetched before
		// startCustomerServiceActivity needs it.
		pump(30);
		sdk.gotoMyWalletRecharge(activity);
		sdk.gotoWelfareActivity(activity);
		sdk.gotoWelfareGift(activity);
		sdk.gotoSystemMsgActivity(activity);
		sdk.startCustomerServiceActivity(activity, "客服");
		sdk.startHelpActivity(activity, 7);
		sdk.startActivityAndRebateActivity(activity);
		String pages = "";
		// The shadow returns started intents newest first, so the pages read in reverse call
		// order.
		for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null;)
			pages += intent.getStringExtra("url").replace(BaseProtocol.sServer + "page/", " ");
		assertEquals(" rebate help?id=7 service message gift welfare recharge", pages);
	}

	@Test
	public void bindPhoneBindsGoodNumberAndRefusesEmpty() throws Exception {
		assertEquals("请输入11位手机号", bind(""));
		assertNull(bind("13800138000"));
	}

	private String bind(String phone) throws Exception {
		sdk.bindPhone(activity);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setText(phone);
		((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		pump(30);
		// A closed dialog means success and yields null; otherwise the latest toast text is
		// returned.
		return dialog.isShowing() ? ShadowToast.getTextOfLatestToast() : null;
	}
}
