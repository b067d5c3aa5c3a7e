/*
 * Builds the app's confirmation, input, loading and promotional dialogs from fixed layouts whose
 * views share ids such as tv_title, tv_describe, tv_do and tv_cancel. Each method packs its
 * arguments into an anonymous IEvent that receives the Dialog and an EventHelper, and the helper's
 * chained setters write texts, visibility, images, hints and click listeners into the views.
 * Default button handlers report the click to UEMAgent and then dismiss. For cancel and
 * single-choice buttons, a caller-supplied listener replaces that default handler entirely, while
 * the two-choice confirm buttons wrap the caller's listener instead. No state is kept between
 * calls.
 */
package com.zendarel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zendarel.design.dialog.EventHelper;
import com.zendarel.design.dialog.IEvent;
import com.zendarel.design.dialog.MiguDialogBuilder;
import com.zendarel.design.dialog.MiguDialogFragment;
import com.zendarel.uem.amberio.UEMAgent;

/**
 * Static helpers that build dialogs with MiguDialogBuilder and fill each layout's views inside an
 * IEvent callback. Methods named show* display the dialog before returning it. Methods named get*
 * return it unshown, so the caller must call show(). showDialogWithOneChoiceNoTitle differs from
 * this pattern: it returns nothing.
 */
public class MiguDialogUtil {
	/**
	 * Shows a single-button notice in the liuliang_dialog style and returns it already visible. A
	 * non-null okListener becomes tv_do's only handler, so that listener must dismiss the dialog
	 * itself. A null okListener yields a handler that reports the click to UEMAgent and dismisses.
	 * The title is written to tv_title even when it is empty, unlike showDialogWithOneChoiceNew.
	 */
	public static Dialog showDialogWithOneChoice(Context context, final String title, final String tip,
                                                 final View.OnClickListener okListener, final String btnOk) {
		Dialog dialog = new MiguDialogBuilder(context, R.style.liuliang_dialog)
				.setContentView(R.layout.migu_one_choice_dialog)
				.setListener(new IEvent() {
					@Override
					public void Event(final Dialog dialog, EventHelper helper) {

						// The captured parameters are read when the callback runs, not when this
						// method is called, which is why they are declared final.
						helper.setText(dialog, R.id.tv_do, btnOk).setText(dialog, R.id.tv_describe, tip).setText(dialog, R.id.tv_title, title)
								.setOnCilckListener(dialog, R.id.tv_do,
										okListener != null ? okListener : new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												// Only this default handler records the click with
												// UEMAgent before dismissing; a caller's okListener
												// gets no such call from here.
												UEMAgent.onClick(v);
												dialog.dismiss();
											}
										});

					}
				}).create();
		dialog.show();
		return dialog;
	}

	/**
	 * Same contract as showDialogWithOneChoice but inflates migu_one_choice_dialog_new and hides
	 * tv_title when title is null or empty.
	 */
	public static Dialog showDialogWithOneChoiceNew(Context context, final String title, final String tip,
													final View.OnClickListener okListener, final String btnOk) {
		Dialog dialog = new MiguDialogBuilder(context, R.style.liuliang_dialog)
				.setContentView(R.layout.migu_one_choice_dialog_new)
				.setListener(new IEvent() {
					@Override
					public void Event(final Dialog dialog, EventHelper helper) {

						helper.setText(dialog, R.id.tv_do, btnOk).setText(dialog, R.id.tv_describe, tip).setText(dialog, R.id.tv_title, title)
								.setVisible(dialog, R.id.tv_title, !TextUtils.isEmpty(title))		//标题文案可能为空
								.setOnCilckListener(dialog, R.id.tv_do,
										okListener != null ? okListener : new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												UEMAgent.onClick(v);
												dialog.dismiss();
											}
										});

					}
				}).create();
		dialog.show();
		return dialog;
	}

    /**
     * Progress-style single-button dialog built with the builder's default style rather than
     * liuliang_dialog. setCancelable(false) and setCanceledOnTouchOutside(false) are applied
     * through the helper, so a caller-supplied okListener that does not dismiss leaves tv_do
     * unable to close the dialog.
     */
    public static Dialog showDialogWithOneChoiceProgress(Context context, final String title, final String tip,
			final View.OnClickListener okListener, final String btnOk) {
		Dialog dialog = new MiguDialogBuilder(context)
				.setContentView(R.layout.migu_one_choice_progress_dialog)
				.setListener(new IEvent() {
					@Override
					public void Event(final Dialog dialog, EventHelper helper) {

						// The cancel settings are applied inside the callback through the helper,
						// whereas the two-choice methods turn off outside-touch cancel on the
						// builder.
						helper.setText(dialog, R.id.tv_do, btnOk)
								.setCancelable(dialog, false)
								.setCanceledOnTouchOutside(dialog, false)
								.setText(dialog, R.id.tv_describe, tip)
								.setText(dialog, R.id.tv_title, title)
								.setOnCilckListener(dialog, R.id.tv_do,
										okListener != null ? okListener : new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												UEMAgent.onClick(v);
												dialog.dismiss();
											}
										});

					}
				}).create();
		dialog.show();
		return dialog;

	}
	

	/**
	 * Builds through getDialogWithTwoChoice and then shows the result, so every layout and
	 * listener rule of that method applies here.
	 */
	public static Dialog showDialogWithTwoChoice(Context context, final String title, final String tip,
                                                 final View.OnClickListener leftListener, final View.OnClickListener rightListener,
                                                 String btnLeft, String btnRight) {
		Dialog dialog = getDialogWithTwoChoice(context, title, tip, leftListener, rightListener, btnLeft, btnRight);
		dialog.show();
		return dialog;
	}

	/**
	 * Shows the result of getDialogWithTwoChoiceNew, inheriting its rule that an empty tip hides
	 * tv_describe.
	 */
	public static Dialog showDialogWithTwoChoiceNew(Context context, final String title, final String tip,
												 	final View.OnClickListener leftListener, final View.OnClickListener rightListener,
												 	String btnLeft, String btnRight) {
		Dialog dialog = getDialogWithTwoChoiceNew(context, title, tip, leftListener, rightListener, btnLeft, btnRight);
		dialog.show();
		return dialog;
	}

    /**
     * Builds, without showing, the standard two-button dialog on migu_two_choice_dialog with
     * outside-touch cancel turned off. tv_do always runs the wrapper below, which calls
     * mRightListener when present and then closes the dialog, so a right listener need not
     * dismiss. tv_cancel instead takes mLeftListener as its whole handler when non-null, so a left
     * listener must dismiss on its own. A null mRightListener still yields a confirm button that
     * only dismisses.
     */
    public static Dialog getDialogWithTwoChoice(final Context mContext, final String title, final String tip,
                                                           final View.OnClickListener mLeftListener, final View.OnClickListener mRightListener,
                                                           final String btnLeft, final String btnRight){
        IEvent event = new IEvent() {
            @Override
            public void Event(final Dialog dialog, EventHelper helper) {
                // tv_title is hidden when title is empty or equals either notice string resource.
                // Trace: a null title makes TextUtils.isEmpty true, so the && chain stops before
                // title.equals and nothing is dereferenced. A title equal to the text of
                // migu_dialog_notice passes the first two tests and fails the third, so the title
                // is hidden while tv_describe still shows tip.
                helper.setText(dialog, R.id.tv_title, title).
                        setVisible(dialog, R.id.tv_title,!TextUtils.isEmpty(title)
                                &&!(title.equals(mContext.getString(R.string.migu_dialog_notice_soft)))
                                &&!(title.equals(mContext.getString(R.string.migu_dialog_notice)))).
                        setText(dialog, R.id.tv_describe, tip).
                        setText(dialog, R.id.tv_cancel, btnLeft).
                        setText(dialog, R.id.tv_do, btnRight).
                        setOnCilckListener(dialog, R.id.tv_do, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UEMAgent.onClick(v);
                                // The caller's confirm logic runs before the dismissal below, so
                                // it runs while the dialog is still showing.
                                if (mRightListener != null) {
                                    mRightListener.onClick(v);
                                }
                                // isShowing guards against a second dismiss when mRightListener
                                // has already closed the dialog.
                                if (dialog != null)
                                    if (dialog.isShowing())
                                        dialog.dismiss();

                            }
                        }).
                        setOnCilckListener(dialog, R.id.tv_cancel, mLeftListener != null ? mLeftListener : new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UEMAgent.onClick(v);
                                if (dialog != null)
                                    dialog.dismiss();

                            }
                        });

            }
        };
        // setListener receives the filled-in event before create(), so the builder holds the
        // callback for the dialog it creates.
        Dialog dialog = new MiguDialogBuilder(mContext).setContentView(R.layout.migu_two_choice_dialog)
                .setCanceledOnTouchOutside(false)
                .setListener(event)
                .create();
		return dialog;
    }

	/**
	 * Same behavior as getDialogWithTwoChoice but inflates migu_two_choice_dialog_new and also
	 * hides tv_describe when tip is null or empty.
	 */
	public static Dialog getDialogWithTwoChoiceNew(final Context mContext, final String title, final String tip,
												   final View.OnClickListener mLeftListener, final View.OnClickListener mRightListener,
												   final String btnLeft, final String btnRight){
		IEvent event = new IEvent() {
			@Override
			public void Event(final Dialog dialog, EventHelper helper) {
				helper.setText(dialog, R.id.tv_title, title).
						setVisible(dialog, R.id.tv_title,!TextUtils.isEmpty(title)
								&&!(title.equals(mContext.getString(R.string.migu_dialog_notice_soft)))
								&&!(title.equals(mContext.getString(R.string.migu_dialog_notice)))).
						setText(dialog, R.id.tv_describe, tip).
						setVisible(dialog, R.id.tv_describe, !TextUtils.isEmpty(tip)).
						setText(dialog, R.id.tv_cancel, btnLeft).
						setText(dialog, R.id.tv_do, btnRight).
						setOnCilckListener(dialog, R.id.tv_do, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								UEMAgent.onClick(v);
								if (mRightListener != null) {
									mRightListener.onClick(v);
								}
								if (dialog != null)
									if (dialog.isShowing())
										dialog.dismiss();

							}
						}).
						setOnCilckListener(dialog, R.id.tv_cancel, mLeftListener != null ? mLeftListener : new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								UEMAgent.onClick(v);
								if (dialog != null)
									dialog.dismiss();

							}
						});

			}
		};
		Dialog dialog = new MiguDialogBuilder(mContext).setContentView(R.layout.migu_two_choice_dialog_new)
				.setCanceledOnTouchOutside(false)
				.setListener(event)
				.create();
		return dialog;
	}
    
    /**
     * Unlike the other two-choice dialogs, any non-empty title is shown, including the notice
     * strings. titleIconResId is placed in iv_title_left_icon.
     */
    public static Dialog showDialogWithTwoChoiceAndWithTitleIcon(final Context context, final String title, final String tip,
			final View.OnClickListener mLeftListener, final View.OnClickListener mRightListener, final String btnLeft,
			final String btnRight, final int titleIconResId) {
    	// Button handling matches getDialogWithTwoChoice: tv_do wraps mRightListener and then
    	// dismisses, while tv_cancel is replaced by mLeftListener when one is given.
    	IEvent event = new IEvent() {
			@Override
			public void Event(final Dialog dialog, EventHelper helper) {
				helper.setText(dialog, R.id.tv_title, title).
						setVisible(dialog, R.id.tv_title, !TextUtils.isEmpty(title)).
						setText(dialog, R.id.tv_describe, tip).
						setVisible(dialog, R.id.tv_describe, !TextUtils.isEmpty(tip)).
						setText(dialog, R.id.tv_cancel, btnLeft).
						setText(dialog, R.id.tv_do, btnRight).
						setImg(dialog,R.id.iv_title_left_icon,titleIconResId).
						setOnCilckListener(dialog, R.id.tv_do, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								UEMAgent.onClick(v);
								if (mRightListener != null) {
									mRightListener.onClick(v);
								}
								if (dialog != null)
									if (dialog.isShowing())
										dialog.dismiss();

							}
						}).
						setOnCilckListener(dialog, R.id.tv_cancel, mLeftListener != null ? mLeftListener : new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								UEMAgent.onClick(v);
								if (dialog != null)
									dialog.dismiss();

							}
						});

			}
		};
		// Unlike the get* two-choice builders, this method shows the dialog before returning it.
		Dialog dialog = new MiguDialogBuilder(context).setContentView(R.layout.migu_two_choice_with_title_icon_dialog)
				.setCanceledOnTouchOutside(false)
				.setListener(event)
				.create();
		dialog.show();
		return dialog;
	}
	
	/**
	 * Two-button dialog with an optional edit field: edt is shown only when editHint is non-empty,
	 * and editHint becomes its hint. Both buttons follow the replace rule, so a non-null
	 * mRightListener gets no automatic dismiss, unlike the confirm button of
	 * getDialogWithTwoChoice.
	 */
	public static Dialog showDialogWithTwoChoiceEditContentNotice(final Context context, final String title, final String tip, final String editHint,
			final View.OnClickListener mLeftListener, final View.OnClickListener mRightListener, final String btnLeft,
			final String btnRight, DialogInterface.OnShowListener onShowListener) {
		IEvent event = new IEvent() {
			@Override
			public void Event(final Dialog dialog, EventHelper helper) {
				helper.setText(dialog, R.id.tv_title, title).
						setVisible(dialog, R.id.tv_title, !TextUtils.isEmpty(title))
						.setText(dialog, R.id.tv_describe, tip)
						.setVisible(dialog, R.id.tv_describe, !TextUtils.isEmpty(tip))
						.setHintText(dialog,R.id.edt, editHint)
						.setVisible(dialog, R.id.edt, !TextUtils.isEmpty(editHint))
						.setText(dialog, R.id.tv_cancel, btnLeft).
						setText(dialog, R.id.tv_do, btnRight).
						setOnCilckListener(dialog, R.id.tv_do, mRightListener != null ? mRightListener : new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								UEMAgent.onClick(v);
								if (dialog != null)
									dialog.dismiss();

							}
						}).
						setOnCilckListener(dialog, R.id.tv_cancel, mLeftListener != null ? mLeftListener : new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								UEMAgent.onClick(v);
								if (dialog != null)
									dialog.dismiss();

							}
						});

			}
		};
		Dialog dialog = new MiguDialogBuilder(context).setContentView(R.layout.migu_two_choice_edit_content_notice_dialog)
				.setCanceledOnTouchOutside(false)
				.setListener(event)
				.create();
		// The show listener must be attached before show(), or the first display would not trigger
		// it; a null listener skips the call.
		if (onShowListener != null) {
			dialog.setOnShowListener(onShowListener);
		}

		dialog.show();
		return dialog;
	}

    /**
     * Builds, unshown, a two-button dialog on migu_two_choice_dialog with the ll_local row made
     * visible and tv_check labeled by checkbox. tv_do is bound straight to mRightListener with no
     * wrapper, so that listener must dismiss the dialog itself. tv_cancel defaults to a dismissing
     * handler.
     */
    public static Dialog getTwoChoiceWithCheckBoxDialog(final Context context,final String title, final String tip, final String checkbox,
                                                           final View.OnClickListener mLeftListener, final View.OnClickListener mRightListener,
                                                           final String btnLeft, final String btnRight) {

        IEvent event = new IEvent() {
            @Override
            public void Event(final Dialog dialog, final EventHelper helper) {
                // Title visibility is not touched here, so an empty title leaves tv_title as the
                // layout defines it.
                helper.setVisible(dialog,R.id.ll_local,true)
                        .setText(dialog,R.id.tv_title,title)
                        .setText(dialog, R.id.tv_describe, tip).
                        setText(dialog, R.id.tv_check, checkbox).
                        setText(dialog, R.id.tv_cancel, btnLeft).
                        setText(dialog, R.id.tv_do, btnRight).setOnCilckListener(dialog, R.id.ll_local, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
						UEMAgent.onClick(v);
                        // The views are looked up on each tap rather than captured once, so the
                        // handler reads the current state of the dialog's checkBox.
                        CheckBox checkBox = (CheckBox) helper.findView(dialog, R.id.checkBox);
                        TextView tvCheck = (TextView) helper.findView(dialog, R.id.tv_check);
                        // A tap anywhere on ll_local flips the box, and the label color follows
                        // the new state: the first color when checked, the second when unchecked.
                        checkBox.setChecked(!checkBox.isChecked());
                        if(checkBox.isChecked())
                        tvCheck.setTextColor(Color.parseColor("#E91E63"));else tvCheck.setTextColor(Color.parseColor("#999999"));
                    }
                }).setOnCilckListener(dialog, R.id.tv_do, mRightListener)
                        .setOnCilckListener(dialog, R.id.tv_cancel, mLeftListener != null ? mLeftListener : new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
								UEMAgent.onClick(v);
								if (dialog != null)
                                    dialog.dismiss();

                            }
                        });
            }
        };
        Dialog dialog = new MiguDialogBuilder(context).setContentView(R.layout.migu_two_choice_dialog)
                .setCanceledOnTouchOutside(false)
                .setListener(event)
                .create();
      return dialog;
    }

    /**
     * 含有edittext和checkbox的dialog
     * @param showCheckBox 是否显示checkbox
     */
    public static Dialog showDialogWithTwoChoiceAndEditCheckbox(final Context context,final String title, final String edit, final String hintEdit,final InputFilter[] filters,
                                                                final View.OnClickListener mLeftListener, final View.OnClickListener mRightListener,
                                                                final String btnLeft, final String btnRight, boolean showCheckBox){
        // tv_do goes straight to mRightListener, so that listener must dismiss the dialog. The
        // edit field is prefilled with edit, shows hintEdit while empty, and applies filters such
        // as a length filter to typed input.
        IEvent event = new IEvent() {
            @Override
            public void Event(final Dialog dialog, final EventHelper helper) {
                helper.setText(dialog, R.id.tv_title, title).
                        setEditText(dialog,R.id.edt,edit).
                        setHintText(dialog,R.id.edt, hintEdit).setEditFilters(dialog,R.id.edt,filters).
                        setText(dialog, R.id.tv_cancel, btnLeft).
                        setText(dialog, R.id.tv_do, btnRight).
                        setOnCilckListener(dialog, R.id.tv_do, mRightListener).
                        setOnCilckListener(dialog, R.id.tv_cancel, mLeftListener != null ? mLeftListener : new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
								UEMAgent.onClick(v);
								dialog.dismiss();
                            }
                        }).setOnCilckListener(dialog, R.id.ll_local, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
						UEMAgent.onClick(v);
                        CheckBox checkBox = (CheckBox) helper.findView(dialog, R.id.checkBox);
                        TextView tvCheck = (TextView) helper.findView(dialog, R.id.tv_check);
                        checkBox.setChecked(!checkBox.isChecked());
                        if(checkBox.isChecked())
                            tvCheck.setTextColor(Color.parseColor("#E91E63"));else tvCheck.setTextColor(Color.parseColor("#999999"));
                    }
                });

            }
        };
        Dialog dialog = new MiguDialogBuilder(context).setContentView(R.layout.migu_two_choice_edit_checkbox_dialog)
                .setCanceledOnTouchOutside(false)
                .setListener(event)
                .create();
        //显示隐藏checkbox
        dialog.findViewById(R.id.ll_local).setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        // The check row's visibility, set on the created dialog just above, is already in place at
        // this first show.
        dialog.show();
        return dialog;
    }

    /**
     * 含有edittext的dialog
     * @param edit edittext的内容
     */
    public static Dialog showDialogWithTwoChoiceAndEdit(final Context context,final String title, final String edit, final String hintEdit,final InputFilter[] filters,
                                                           final View.OnClickListener mLeftListener, final View.OnClickListener mRightListener,
                                                           final String btnLeft, final String btnRight){
        // Same as showDialogWithTwoChoiceAndEditCheckbox without the check row. tv_do is bound
        // directly to mRightListener, which must dismiss the dialog, and tv_cancel defaults to a
        // dismissing handler.
        IEvent event = new IEvent() {
            @Override
            public void Event(final Dialog dialog, final EventHelper helper) {
                helper.setText(dialog, R.id.tv_title, title).
                        setEditText(dialog,R.id.edt,edit).
                        setHintText(dialog,R.id.edt, hintEdit).setEditFilters(dialog,R.id.edt,filters).
                        setText(dialog, R.id.tv_cancel, btnLeft).
                        setText(dialog, R.id.tv_do, btnRight).
                        setOnCilckListener(dialog, R.id.tv_do, mRightListener).
                        setOnCilckListener(dialog, R.id.tv_cancel, mLeftListener != null ? mLeftListener : new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
								UEMAgent.onClick(v);
								dialog.dismiss();
                            }
                        });

            }
        };
        Dialog dialog = new MiguDialogBuilder(context).setContentView(R.layout.migu_two_choice_edit_dialog)
                .setCanceledOnTouchOutside(false)
                .setListener(event)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Wraps the two-button layout in a MiguDialogFragment shown through the activity's support
     * FragmentManager instead of returning a plain Dialog. okbtnlistener is bound to tv_do as is
     * and must close the dialog itself, while tv_cancel dismisses by default. The title is never
     * hidden here.
     */
    public static MiguDialogFragment show2BtnDialogFragment(final FragmentActivity context, final String title, final String content,
                                                          final String dismissbtnTxt, final String okbtntxt, final View.OnClickListener dismissbtnlistener,final View.OnClickListener okbtnlistener) {
        IEvent event = new IEvent() {
            @Override
            public void Event(final Dialog dialog, EventHelper helper) {
                helper.setText(dialog, R.id.tv_title, title).
                        setText(dialog, R.id.tv_describe, content).
                        setText(dialog, R.id.tv_cancel, dismissbtnTxt).
                        setText(dialog, R.id.tv_do, okbtntxt).
                        setOnCilckListener(dialog, R.id.tv_do, okbtnlistener).
                        setOnCilckListener(dialog, R.id.tv_cancel, dismissbtnlistener != null ? dismissbtnlistener : new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
								UEMAgent.onClick(v);
                                dialog.dismiss();
                            }
                        });

            }
        };
        MiguDialogFragment dialog = new MiguDialogBuilder(context).setContentView(R.layout.migu_two_choice_dialog)
                .setCanceledOnTouchOutside(false)
                .setListener(event).createFragment();
        // Both fragment variants use the tag show2BtnDialogFragment, so a lookup by tag cannot
        // tell them apart.
        dialog.show(context.getSupportFragmentManager(), "show2BtnDialogFragment");
        return dialog;
    }

	/**
	 * Fragment form of the _new two-button layout; its listener and tag rules match
	 * show2BtnDialogFragment.
	 */
	public static MiguDialogFragment show2BtnDialogFragmentNew(final FragmentActivity context, final String title, final String content,
			final String dismissbtnTxt, final String okbtntxt, final View.OnClickListener dismissbtnlistener,final View.OnClickListener okbtnlistener) {
		IEvent event = new IEvent() {
			@Override
			public void Event(final Dialog dialog, EventHelper helper) {
				helper.setText(dialog, R.id.tv_title, title).
						setText(dialog, R.id.tv_describe, content).
						setText(dialog, R.id.tv_cancel, dismissbtnTxt).
						setText(dialog, R.id.tv_do, okbtntxt).
						setOnCilckListener(dialog, R.id.tv_do, okbtnlistener).
						setOnCilckListener(dialog, R.id.tv_cancel, dismissbtnlistener != null ? dismissbtnlistener : new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								UEMAgent.onClick(v);
								dialog.dismiss();
							}
						});

			}
		};
		MiguDialogFragment dialog = new MiguDialogBuilder(context).setContentView(R.layout.migu_two_choice_dialog_new)
				.setCanceledOnTouchOutside(false)
				.setListener(event).createFragment();
		dialog.show(context.getSupportFragmentManager(), "show2BtnDialogFragment");
		return dialog;
	}

    /**
     * Full-screen loading dialog in the CustomAlertDialogFullScreen style, with outside-touch
     * cancel turned off; msg1 fills the title view.
     */
    public static Dialog showLoadingTipFullScreen(Context context, final String msg1, final String msg2) {
        Dialog dialog = new MiguDialogBuilder(context,R.style.CustomAlertDialogFullScreen).setContentView(R.layout.dialog_migu_loading)
                .setCanceledOnTouchOutside(false)
                .setListener(new IEvent() {
                    @Override
                    public void Event(final Dialog dialog, final EventHelper helper) {
                        helper.setText(dialog, R.id.title, msg1);

                    }
                })
                .create();
        // The dialog is shown only when context is an Activity that is not finishing. Otherwise,
        // as with an application Context, it is returned unshown, and the caller must not assume
        // it is visible.
        if (context instanceof Activity) {
            Activity activity= (Activity) context;
            if (activity != null && !activity.isFinishing()) {
                dialog.show();
            }
        }
        return dialog;
    }

	/**
	 * Loading tip that writes msg1 to title and msg2 to subTitle and is always shown. Outside
	 * touch does not cancel it, so the caller keeps the returned dialog to dismiss it when loading
	 * ends.
	 */
	public static Dialog showLoadingTip(Context context, final String msg1, final String msg2) {
		IEvent event = new IEvent() {
			@Override
			public void Event(final Dialog dialog, final EventHelper helper) {
				helper.setText(dialog, R.id.title, msg1).setText(dialog, R.id.subTitle, msg2);

			}
		};
		Dialog dialog = new MiguDialogBuilder(context).setContentView(R.layout.dialog_loading_tip)
				.setCanceledOnTouchOutside(false)
				.setListener(event)
				.create();
		dialog.show();
		return dialog;
	}


	//不带标题的dialog
	public static void showDialogWithOneChoiceNoTitle(Context context, final String tip,
                                                 final View.OnClickListener okListener, final String btnOk) {
		// Nothing is returned, so the caller holds no reference, and closing the dialog from code
		// is left to tv_do's handler. A supplied okListener is that sole handler and must dismiss.
		MiguDialogBuilder builder=new MiguDialogBuilder(context, R.style.liuliang_dialog)
				.setContentView(R.layout.migu_one_choice_dialog_notitle)
				.setListener(new IEvent() {
					@Override
					public void Event(final Dialog dialog, EventHelper helper) {

						helper.setText(dialog, R.id.tv_do, btnOk).setText(dialog, R.id.tv_describe, tip)
								.setOnCilckListener(dialog, R.id.tv_do,
										okListener != null ? okListener : new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												UEMAgent.onClick(v);
												dialog.dismiss();
											}
										});

					}
				});
		// create() and show() happen together, so the dialog is visible as soon as this method
		// returns.
		builder.create().show();
	}

    /**
     * Promotional dialog on migu_big_img_dialog with fixed artwork in iv_src and iv_ok, a close
     * icon iv_back, and a second action tv_do_more that is visible only when okmore is non-null.
     * iv_ok and tv_do_more dismiss first and then call ok or okmore, the reverse order of the
     * two-choice confirm buttons.
     */
    public static Dialog showVipDialog(Context context,final String content,final View.OnClickListener ok,final View.OnClickListener okmore) {
        IEvent event = new IEvent() {
            @Override
            public void Event(final Dialog dialog, EventHelper helper) {
                helper.setText(dialog,R.id.tv_describe,content).setImg(dialog,R.id.iv_src,R.drawable.migu_vip_dialog).setImg(dialog,R.id.iv_ok,R.drawable.migu_baijin_btn)
                        .setVisible(dialog,R.id.iv_back,true).setVisible(dialog,R.id.tv_do_more,okmore!=null).
                        setOnCilckListener(dialog, R.id.iv_back, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
								UEMAgent.onClick(v);
								if (dialog != null)
                                    if (dialog.isShowing())
                                        dialog.dismiss();

                            }
                        }).
                        setOnCilckListener(dialog, R.id.iv_ok, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								UEMAgent.onClick(v);
								if (dialog != null)
									if (dialog.isShowing())
										dialog.dismiss();
								// ok is called without a null check, so callers must pass a
								// listener.
								ok.onClick(v);

							}
						}).
						setOnCilckListener(dialog, R.id.tv_do_more, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								UEMAgent.onClick(v);
								if (dialog != null)
									if (dialog.isShowing())
										dialog.dismiss();
								// okmore is reached only through tv_do_more, which is made visible
								// only when okmore is non-null.
								okmore.onClick(v);
								
							}
						});


            }
        };
        Dialog dialog = new MiguDialogBuilder(context).setContentView(R.layout.migu_big_img_dialog)
                .setCanceledOnTouchOutside(false)
                .setListener(event)
                .create();
        dialog.show();
        return dialog;
    }

	/**
	 * Fixed-text variant of showVipDialog: the message comes from migu_dialog_ring_user, iv_ok
	 * uses migu_vip_white_btn, and there is no second action.
	 */
	public static Dialog showVVipDialog(final Activity activity, final View.OnClickListener clickListener) {
		IEvent event = new IEvent() {
			@Override
			public void Event(final Dialog dialog, EventHelper helper) {
				helper.setText(dialog,R.id.tv_describe,activity.getString(R.string.migu_dialog_ring_user)).setImg(dialog,R.id.iv_src,R.drawable.migu_vip_dialog).setImg(dialog,R.id.iv_ok,R.drawable.migu_vip_white_btn)
						.setVisible(dialog,R.id.iv_back,true)
						.setOnCilckListener(dialog, R.id.iv_back, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								UEMAgent.onClick(v);
								if (dialog != null)
									if (dialog.isShowing())
										dialog.dismiss();

							}
						}).
						setOnCilckListener(dialog, R.id.iv_ok, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								UEMAgent.onClick(v);
								if (dialog != null)
									if (dialog.isShowing())
										dialog.dismiss();
								// clickListener receives null as its View argument rather than the
								// tapped view, so it must not use the view.
								clickListener.onClick(null);
							
							}
						});


			}
		};
		Dialog dialog = new MiguDialogBuilder(activity).setContentView(R.layout.migu_big_img_dialog)
				.setCanceledOnTouchOutside(false)
				.setListener(event)
				.create();
		dialog.show();
		return dialog;
	}
}
