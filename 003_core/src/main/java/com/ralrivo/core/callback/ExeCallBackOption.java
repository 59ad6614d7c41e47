/*
 * Decides whether an operation shows a progress dialog and creates or dismisses that dialog on
 * demand. The dialog text comes from the string resource id given to the constructor.
 */
package com.ralrivo.core.callback;

import android.app.ProgressDialog;
import android.content.Context;

public class ExeCallBackOption {
	private boolean showDialog;
	private Context context;
	private int strResDialog;
	private ProgressDialog progressDialog;
	public ExeCallBackOption() {
		
	}
	public ExeCallBackOption(Context context,boolean showDialog,int strResDialog) {
		this.context=context;
		this.showDialog=showDialog;
		this.strResDialog=strResDialog;
	}
	/**
	 * Shows or hides the progress dialog.
	 * @param show true shows it, false dismisses it
	 */
	
	public void showDialog(boolean show) {
		// With the no-argument constructor showDialog stays false, so both showing and hiding do
		// nothing.
		if(showDialog){
			if(!show){
				if(progressDialog!=null){
					progressDialog.dismiss();
					progressDialog=null;
				}
			}else{
				if(progressDialog==null && context!=null)
					progressDialog = ProgressDialog.show(context, null, context.getString(strResDialog));
			}
		}
	}
}
