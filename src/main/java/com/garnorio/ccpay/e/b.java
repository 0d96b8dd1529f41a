/*
 * Callback that BaseDialog invokes after the dialog has been dismissed.
 */
package com.garnorio.ccpay.e;

public interface b {
	void onDialogDismiss();
}
