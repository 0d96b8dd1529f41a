/*
 * Supplies the default behaviour of CCPaySdkOL. It runs a chain of network requests posted on
 * mHandler that show, in turn, an activity notice or the welfare daily rewards, then expiring
 * coupons, then pending rebates and coupons. It also forwards navigation calls to static
 * launchers. Each dialog kind lives in its own field and is handed to the shared b.a() object with
 * a number. Its dismiss callback releases the field and passes that same number to r. Each show
 * method first dismisses the earlier dialog of its kind, so at most one instance of each is held.
 */
package com.garnorio.ccpay.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.garnorio.ccpay.app.user.MyOrderCCSdkActivity;
import com.garnorio.ccpay.app.user.MyOrderForRechargeCCActivity;
import com.garnorio.ccpay.bean.ax;
import com.garnorio.ccpay.bean.bo;
import com.garnorio.ccpay.bean.c;
import com.garnorio.ccpay.bean.s;
import com.garnorio.ccpay.dialog.DlgWelfareCardDailyRewards;
import com.garnorio.ccpay.dialog.bf;
import com.garnorio.ccpay.dialog.j;
import com.garnorio.ccpay.dialog.DlgWelfare;
import com.garnorio.ccpay.e.l;
import com.garnorio.ccpay.f.a.ac;
import com.garnorio.ccpay.f.a.NoticeProtocol;
import com.garnorio.ccpay.f.a.w;
import com.garnorio.ccpay.f.a.x;
import com.garnorio.ccpay.f.a.d.a.g;
import com.garnorio.ccpay.f.k;
import com.garnorio.ccpay.f.r;
import com.garnorio.ccpay.utils.ai;
import com.garnorio.ccpay.utils.ar;
import com.garnorio.ccpay.utils.c.e;
import com.garnorio.ccpay.utils.dk;
import com.garnorio.ccpay.utils.f.a;
import com.garnorio.ccpay.utils.f.b;
import com.garnorio.ccpay.utils.l.d;
import com.garnorio.ccpay.utils.l.f;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 官方的默认接口实现类
 */
class LionSdk extends CCPaySdkOL {

	private j mDlgActivityNotice;
	private bf mDlgCouponExpiring;
	private DlgWelfare mDlgWelfare;
	private DlgWelfareCardDailyRewards mDlgWelfareCardDailyRewards;

	/**
	 * Runs the superclass cleanup, then releases all four dialog fields, so none stays registered
	 * with b.a() after a reset.
	 */
	protected void clear() {
		super.clear();
		dismissDlgActivityNotice();
		dismissDlgWelfareDailyRewards();
		dismissDlgCouponExpiring();
		dismissDlgCouponPending();
	}

	/**
	 * The callback is null, so nothing in this class reacts to the response of this request.
	 */
	protected void fetchCustomerServiceInfo() {
		x protocol = new x(mActivity, null);
		protocol.postRequest();
	}

	protected void showActivity() {
		// Waits 2000 ms before sending the notice request. onFinish then starts showCoupon, so the
		// coupon steps run whatever happened to the notice request.
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				NoticeProtocol protocol = new NoticeProtocol(mActivity,
						new r() {

							@Override
							public void onSuccess(Object obj) {
								super.onSuccess(obj);
								k protocolSuccessData = (k) obj;
								final c activityListPageItemBean = (c) protocolSuccessData.second;
								String url = activityListPageItemBean.M;
								// With no image URL the dialog opens at once. Otherwise it opens
								// only after the image load completes, and the activity is checked
								// again because it may have finished during the load.
								if (TextUtils.isEmpty(url)) {
									showDlgActivityNotice(
											mActivity,
											activityListPageItemBean);
								} else {
									// 加载公告窗口图片
									ai.a(mActivity,
											url,
											new SimpleImageLoadingListener() {

												@Override
												public void onLoadingComplete(
														String imageUri,
														View view,
														Bitmap loadedImage) {
													super.onLoadingComplete(
															imageUri, view,
															loadedImage);
													if (mActivity != null
															&& !mActivity
																	.isFinishing()) {
														showDlgActivityNotice(
																mActivity,
																activityListPageItemBean);
													}
												}
											});
								}

							}

							@Override
							public void onFinish() {
								super.onFinish();
								showCoupon();
							}
						});
				protocol.postRequest();
			}
		}, 2000);
	}
	
	
	/**
	 * 显示奖励
	 */
	protected void showWelfareCardDailyRewards(){
		// 如果没有点击过才展示
		// Once the welfare card has been clicked, the rewards request is skipped and the flow goes
		// straight to the coupon dialogs.
		if (!e.getInstance().isClickedWelfareCard()) {
			// Posts the rewards request after 100 ms. As in showActivity, onFinish continues to
			// showCoupon whether or not the rewards dialog was shown.
			mHandler.postDelayed(new Runnable() {

				@Override
				public void run() {
					com.garnorio.ccpay.f.a.e.b protocol = new com.garnorio.ccpay.f.a.e.b(mActivity, new r() {

						@Override
						public void onSuccess(Object obj) {
							super.onSuccess(obj);
							k protocolSuccessData = (k) obj;
							bo dailyData = (bo) protocolSuccessData.second;
							showDlgWelfareDailyRewards(mActivity,dailyData);
						}
						
						@Override
						public void onFinish() {
							super.onFinish();
							showCoupon();
						}
					});
					protocol.postRequest();
				}
			}, 100);
		} else {
			showCoupon();
		}
	}

	protected void showCoupon() {
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// Requests with arguments 1 and 10 and keeps only entries whose status is 1. An
				// empty result makes showDlgCouponExpiring return without a dialog, but the
				// pending step is still requested.
				g protocol = new g(mActivity, 1, 10, new r() {

							@Override
							public void onSuccess(Object obj) {
								k protocolSuccessData = (k) obj;
								List<ax> list = (List<ax>) protocolSuccessData.second;
								List<ax> list_ = new ArrayList<ax>();
								for (ax bean : list) {
									if (bean.status == 1) {
										list_.add(bean);
									}
								}
								showDlgCouponExpiring(mActivity, list_);
								// showPendingCoupon is reached only from onSuccess, so if this
								// request fails the pending rebate and coupon dialog is never
								// requested.
								showPendingCoupon();
							}

							@Override
							public void onFinish() {
								super.onFinish();
							}
						});
				protocol.postRequest();

			}
		}, 200);
	}

	protected void showPendingCoupon() {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				// Both lists are final locals shared by the nested callbacks. The rebate request
				// fills rebateList, and the coupon request is sent only from its onFinish. So the
				// final check in the coupon callback sees the rebate results.
				final List<c> rebateList = new ArrayList<c>();
				final List<s> couponList = new ArrayList<s>();
				
				ac protocol = new ac(mActivity, -1, 1, new r() {

					@Override
					public void onSuccess(Object obj) {
						super.onSuccess(obj);
						k protocolSuccessData = (k) obj;
						List<c> list = (List<c>) protocolSuccessData.second;
						// An empty rebate list only leaves rebateList empty; the coupon request is
						// sent from onFinish, not from here.
						if (list.isEmpty())
							return;
						// Keeps at most three rebates. For example, five entries are cut to the
						// first three by subList(0, 3), while two entries are kept as they are.
						List<c> list_ = list.size() > 3 ? list.subList(0, 3)
								: list;
						rebateList.addAll(list_);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						w protocol_ = new w(mActivity, 1, 10,
								new r() {

									@Override
									public void onSuccess(Object obj) {
										super.onSuccess(obj);
										k protocolSuccessData = (k) obj;
										List<s> list = (List<s>) protocolSuccessData.second;
										List<s> list_ = new ArrayList<s>();
										for (s bean : list) {
											// Only coupons whose D is above 0 count. After
											// filtering they are capped at three the same way as
											// the rebates, so seven matches become three.
											if (bean.D > 0) {
												list_.add(bean);
											}
										}
										if (list_.isEmpty())
											return;
										list_ = list_.size() > 3 ? list_
												.subList(0, 3) : list_;
										couponList.addAll(list_);
									}
									
									@Override
									public void onFinish() {
										super.onFinish();
										// Either list being non-empty is enough, so the dialog can
										// open with rebates only or with coupons only.
										if (!rebateList.isEmpty() || !couponList.isEmpty()) {
											showDlgCouponPending(mActivity, rebateList, couponList);
										}
									}
								});
						protocol_.postRequest();
					}
				});
				protocol.postRequest();
			}
		});
	}

	/**
	 * 显示公告窗口
	 * 
	 * @param context
	 */
	public void showDlgActivityNotice(Context context,
			c activityListPageItemBean) {
		// Dismissing first unregisters any earlier notice dialog from b.a() before the field is
		// overwritten, so the old instance is not left registered.
		dismissDlgActivityNotice();
		mDlgActivityNotice = new j(context);
		mDlgActivityNotice.a(activityListPageItemBean);
		// The dismiss callback clears the field and calls r(20), the same number used when the
		// dialog is handed to b.a() below. The other show methods pair 18, 15 and 10 the same way.
		mDlgActivityNotice.a(new com.garnorio.ccpay.e.b() {

			@Override
			public void onDialogDismiss() {
				dismissDlgActivityNotice();
				b.a().r(20);
			}
		});
		b.a().a(new a(20, mDlgActivityNotice));
	}

	/**
	 * Detaches the callback and data before passing the dialog to b.a().b, then drops the field.
	 * The null check makes a second call do nothing.
	 */
	final void dismissDlgActivityNotice() {
		if (mDlgActivityNotice != null) {
			mDlgActivityNotice.a((com.garnorio.ccpay.e.b) null);
			mDlgActivityNotice.a((c) null);
			b.a().b(mDlgActivityNotice);
			mDlgActivityNotice = null;
		}
	}

	/**
	 * 显示日常奖励
	 * 
	 * @param context
	 * @param data
	 */
	public void showDlgWelfareDailyRewards(Context context, bo data) {
		// Replaces any earlier rewards dialog, following the same pattern as the notice dialog but
		// with number 18.
		dismissDlgWelfareDailyRewards();
		mDlgWelfareCardDailyRewards = new DlgWelfareCardDailyRewards(context);
		mDlgWelfareCardDailyRewards.setData(data);
		mDlgWelfareCardDailyRewards
				.setOnDialogDismissAction(new com.garnorio.ccpay.e.b() {

					@Override
					public void onDialogDismiss() {
						dismissDlgWelfareDailyRewards();
						b.a().r(18);
					}
				});
		b.a().a(new a(18, mDlgWelfareCardDailyRewards));
	}

	/**
	 * Same release order as dismissDlgActivityNotice: the listener and data are cleared first,
	 * then the dialog goes to b.a().b and the field is nulled.
	 */
	public void dismissDlgWelfareDailyRewards() {
		if (mDlgWelfareCardDailyRewards != null) {
			mDlgWelfareCardDailyRewards.setOnDialogDismissAction(null);
			mDlgWelfareCardDailyRewards.setData(null);
			b.a().b(mDlgWelfareCardDailyRewards);
			mDlgWelfareCardDailyRewards = null;
		}
	}

	/**
	 * 显示即将到期优惠券
	 * 
	 * @param activity
	 * @param couponList
	 */
	public void showDlgCouponExpiring(Context activity, List couponList) {
		// The earlier dialog is dismissed even when the new list is empty. An empty list therefore
		// clears any expiring-coupon dialog and shows none.
		dismissDlgCouponExpiring();
		if (couponList.size() < 1)
			return;
		mDlgCouponExpiring = new bf(activity);
		mDlgCouponExpiring.a(new com.garnorio.ccpay.e.b() {

			@Override
			public void onDialogDismiss() {
				dismissDlgCouponExpiring();
				b.a().r(15);
			}
		});
		mDlgCouponExpiring.a(couponList);
		b.a().a(new a(15, mDlgCouponExpiring));
	}

	/**
	 * Resets the callback and coupon list, unregisters the dialog from b.a(), then clears the
	 * field; it is skipped when no dialog is held.
	 */
	final void dismissDlgCouponExpiring() {
		if (mDlgCouponExpiring != null) {
			mDlgCouponExpiring.a((com.garnorio.ccpay.e.b) null);
			mDlgCouponExpiring.a((List) null);
			b.a().b(mDlgCouponExpiring);
			mDlgCouponExpiring = null;
		}
	}

	/**
	 * 显示待领取的优惠券
	 * 
	 * @param activity
	 */
	public void showDlgCouponPending(Activity activity, List rebateList,
			List couponList) {
		// couponList goes to b and rebateList to c, matching the order in which
		// dismissDlgCouponPending resets them.
		dismissDlgCouponPending();
		mDlgWelfare = new DlgWelfare(activity);
		mDlgWelfare.a(new com.garnorio.ccpay.e.b() {

			@Override
			public void onDialogDismiss() {
				dismissDlgCouponPending();
				b.a().r(10);
			}
		});
		mDlgWelfare.b(couponList);
		mDlgWelfare.c(rebateList);
		b.a().a(new a(10, mDlgWelfare));
	}

	/**
	 * Clears all three dialog hooks before unregistering the dialog, so a later dismiss callback
	 * cannot reach this instance.
	 */
	final void dismissDlgCouponPending() {
		if (mDlgWelfare != null) {
			mDlgWelfare.a(null);
			mDlgWelfare.b(null);
			mDlgWelfare.c(null);
			b.a().b(mDlgWelfare);
			mDlgWelfare = null;
		}
	}

	/**
	 * Returns a class name string rather than a Class object. getWelfareCardPayActivityName
	 * follows the same form for the recharge screen.
	 */
	protected String getPayActivityName() {
		return MyOrderCCSdkActivity.class.getName();
	}
	
	public String getWelfareCardPayActivityName(){
		return MyOrderForRechargeCCActivity.class.getName();
	}

	/**
	 * After the superclass teardown, this releases the notice, expiring coupon and pending coupon
	 * dialogs. The daily rewards dialog is not released here, only in clear.
	 */
	public void onDestroy(Activity activity) {
		super.onDestroy(activity);
		dismissDlgActivityNotice();
		dismissDlgCouponExpiring();
		dismissDlgCouponPending();
	}

	/**
	 * This and the goto methods below forward the context to static launchers and keep no state of
	 * their own.
	 */
	public void gotoMyWalletRecharge(Context context) {
		com.garnorio.ccpay.utils.l.b.C(context);
	}
	
	@Override
	public void gotoWelfareActivity(Context context) {
		dk.u(context);
	}

	@Override
	public void gotoWelfareGift(Context context) {
		dk.t(context);
	}

	@Override
	public void gotoSystemMsgActivity(Context context) {
		f.F(context);
	}

	@Override
	public void bindPhone(final Activity activity) {
		// The phone update request is run through ar.b together with the handler from
		// getHandler(), using the activity given by the caller.
		ar.b(getHandler(), new Runnable() {
			
			@Override
			public void run() {
				com.garnorio.ccpay.utils.b.a.a().a(activity, new l() {
					
					@Override
					public void onUserUpdatePhoneResult(boolean isSuccess,
							String errMsg) {
						
					}
				});
				
			}
		});
	}
	
	@Override
	public void startCustomerServiceActivity(Context context, String name) {
		// Runs the superclass behaviour first and then opens the screen through d.
		// startHelpActivity follows the same order.
		super.startCustomerServiceActivity(context, name);
		d.startCustomerServiceActivity(context, name);
	}
	
	@Override
	public void startHelpActivity(Context context, int id) {
		super.startHelpActivity(context, id);
		d.startHelpActivity(context, id);
	}
	
	@Override
	public void startActivityAndRebateActivity(Context context) {
		dk.startActivityAndRebateActivity(context);
	}

}
