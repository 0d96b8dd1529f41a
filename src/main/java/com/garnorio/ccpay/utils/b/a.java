/*
 * Shows a phone-binding dialog and posts the entered number to the "bindPhone" endpoint on each
 * button press. Success reports true to the l listener and closes the dialog. Failure reports the
 * error, shows it as a toast and leaves the dialog open for another try.
 */
package com.garnorio.ccpay.utils.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.garnorio.ccpay.e.l;
import com.garnorio.ccpay.f.BaseProtocol;
import com.garnorio.ccpay.f.r;

public class a {

	private static final a sInstance = new a();

	public static a a() {
		return sInstance;
	}

	public void a(final Activity activity, final l listener) {
		final EditText phone = new EditText(activity);
		final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("绑定手机号").setView(phone).setPositiveButton("绑定", null).show();
		// 绑定成功才关闭窗口
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new BaseProtocol(new r() {

					@Override
					public void onSuccess(Object obj) {
						listener.onUserUpdatePhoneResult(true, null);
						dialog.dismiss();
					}

					@Override
					public void onFailure(String msg) {
						listener.onUserUpdatePhoneResult(false, msg);
						Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
					}
				}, "bindPhone", Object.class) {
					{
						// Read at click time, so each attempt sends the current text.
						mParams.put("phone", phone.getText().toString());
					}
				}.postRequest();
			}
		});
	}
}
